package SyveNia

/** Told when a ready treasure box is tapped, with the spins that box needed. */
interface OnPrizeWheelTreasureBoxClickListener {
    fun onTreasureBoxClick(needTimes: Int)
}
