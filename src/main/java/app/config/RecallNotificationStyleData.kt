/*
 * Describes one notification style; every field is nullable, so readers must handle absent values.
 */
package app.config

data class RecallNotificationStyleData (
    val alias: String?,
    val iconUrl: String?,
    val interval: Int?,
    val weight: Int?,
    val target: String?,
    val scene: List<String>?,
    val titleList: List<String>?,
    val contentList: List<String>?
)
