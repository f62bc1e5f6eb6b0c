package app.dialog

import app.ads.autorefresh.BuildFlags.AdDialogUtils
import com.b.w.mobile.ui.core.AdRequestFactory

internal fun giveCoinsOf(dialog: RewardDialog2, coinNum: Int) {
    val fragment = AdRequestFactory.createRequest(coinNum)
    fragment.setOnRewardListener(dialog.rewardListener)
    fragment.setOnDismissListener(dialog.adHolder)
    dialog.dismissListener = null

    dialog.activity?.supportFragmentManager?.let {
        AdDialogUtils.showDialog("", "", it,
            "", "", fragment, it)
    }

    dialog.onAffirmRequested()
    dialog.onCancelRequested()
    dialog.dismissAllowingStateLoss()
}
