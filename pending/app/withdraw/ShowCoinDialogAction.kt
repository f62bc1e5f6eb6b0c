package app.withdraw

import app.ads.autorefresh.AdDialogUtils
import com.b.w.mobile.ui.core.RewardFragmentFactory

internal fun WithdrawActivity.showCoinDialogAction(coinNum: Int) {
    val rewardDialogFragment = RewardFragmentFactory.create(coinNum)
    val manager = supportFragmentManager
    AdDialogUtils.showFragment(
        "", "",
        manager,
        "", "",
        rewardDialogFragment,
        manager
    )
}
