package app.dialog

import app.ads.autorefresh.AdDialogUtils
import com.b.w.mobile.ui.core.createRewardDialog

internal fun giveCoinsOf(dialog: RewardDialog2, coinNum: Int) {
    val fragment = createRewardDialog(coinNum)
    fragment.setOnRewardListener(dialog.rewardListener)
    fragment.setOnDismissListener(dialog.dismissListener)
    dialog.dismissListener = null

    dialog.activity?.supportFragmentManager?.let {
        AdDialogUtils.show("", "", it,
            "", "", fragment, it)
    }

    dialog.onAffirmRequested()
    dialog.onCancelRequested()
    dialog.dismissAllowingStateLoss()
}
