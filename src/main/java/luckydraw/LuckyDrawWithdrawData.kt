package luckydraw

/**
 * Data class representing a cash prize item in the lucky draw
 * @param cashNum The cash amount value
 * @param enable Whether the item is enabled
 */
data class LuckyDrawWithdrawData(
    val cashNum: Int,
    val enable: Boolean
)
