package SyveNia

/**
 * A treasure box of the prize wheel, opened after [needTimes] spins a day. [status]: 0 locked,
 * 1 ready to open, 2 opened.
 */
data class PrizeWheelItem(
    val needTimes: Int,
    val status: Int
)
