package app.withdraw

import analytics.events.EventTracker
import app.config.BaseDialogActivity
import app.wxlogin.WxLoginManager
import app.strings.StringDecoder

class EmpowerCallback(private val dialog: EmpowerFragment) :
    EmpowerFragment.Callback {

    override fun onConfirm() {
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        WxLoginManager.startAuth(
            dialog.requireActivity() as BaseDialogActivity
        )
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
