/*
 * Builds a reward dialog for the given coin count and passes it, with the activity's fragment
 * manager, to AdDialogUtils.showFragment.
 */
package app.withdraw

import app.ads.autorefresh.AdDialogUtils
import com.b.w.mobile.ui.core.createRewardDialog

internal fun WithdrawActivity.showCoinDialogAction(coinNum: Int) {
    val rewardDialogFragment = createRewardDialog(coinNum)
    val manager = supportFragmentManager
    AdDialogUtils.showFragment(
        "", "",
        manager,
        "", "",
        rewardDialogFragment,
        manager
    )
}
