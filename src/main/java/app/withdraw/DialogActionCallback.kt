package app.withdraw

import analytics.events.EventTracker
import app.config.BaseDialogActivity
import app.strings.StringDecoder
import app.wxlogin.WxLogin

class DialogActionCallback(private val fragment: EmpowerFragment) : EmpowerFragment.EmpowerListener {
    override fun cancel() {
        fragment.dismissAllowingStateLoss()
    }

    override fun onConfirm() {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        WxLogin.startWxLogin(fragment.requireActivity() as BaseDialogActivity)
        fragment.dismissAllowingStateLoss()
    }
}
