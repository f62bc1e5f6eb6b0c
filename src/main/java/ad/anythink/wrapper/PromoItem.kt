/*
 * Holds one promo entry's network type, text and image URLs; the last three may be null.
 */
package ad.anythink.wrapper

data class PromoItem(
    val netType: Int,
    val title: String,
    val description: String,
    val coverUrl: String,
    val iconUrl: String,
    val choiceIconUrl: String?,
    val from: String?,
    val call2Action: String?
)
