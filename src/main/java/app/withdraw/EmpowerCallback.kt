package app.withdraw

import analytics.events.EventTracker
import app.config.BaseDialogActivity
import app.wxlogin.WxLogin as WxLoginManager
import app.strings.StringDecoder

class EmpowerCallback(private val dialog: EmpowerFragment) :
    EmpowerFragment.EmpowerListener {

    override fun onConfirm() {
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        WxLoginManager.startWxLogin(
            dialog.requireActivity() as BaseDialogActivity
        )
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
