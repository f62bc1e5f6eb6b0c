package app.withdraw

import analytics.events.EventTracker
import app.config.BaseDialogActivity
import app.strings.StringDecoder
import app.wxlogin.WxLogin

/**
 * Confirm dialog callback handler
 */
class ConfirmDialogCallback(private val fragment: EmpowerFragment) : EmpowerFragment.EmpowerListener {
    
    override fun onConfirm() {
        EventTracker.trackEvent(
            StringDecoder.decode("", "")
        )
        val baseActivity = fragment.requireActivity() as BaseDialogActivity
        WxLogin.startWxLogin(baseActivity)
        fragment.dismissAllowingStateLoss()
    }
    
    override fun cancel() {
        fragment.dismissAllowingStateLoss()
    }
}
