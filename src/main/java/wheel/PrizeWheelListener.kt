package wheel

import SyveNia.BitmapResourceGetter
import SyveNia.OnPrizeWheelTreasureBoxClickListener

/**
 * The prize wheel page: gives the box strip its separators and shows the reward for a spin
 * (position 0) or for the treasure box of a number of spins; a tapped box offers its reward.
 */
interface PrizeWheelListener : BitmapResourceGetter, OnPrizeWheelTreasureBoxClickListener {
    fun onShowRewardAd(position: Int)

    override fun onTreasureBoxClick(needTimes: Int) = onShowRewardAd(needTimes)
}
