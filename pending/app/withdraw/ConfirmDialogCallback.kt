package app.withdraw

import app.analytics.events.EventTracker
import app.config.CoroutineHelper
import app.strings.StringDecoder
import app.wxlogin.WxLogin

/**
 * Confirm dialog callback handler
 */
class ConfirmDialogCallback(private val fragment: EmpowerFragment) : EmpowerFragment.ConfirmListener {
    
    override fun onConfirm() {
        EventTracker.trackClick(
            StringDecoder.decode("", "")
        )
        val baseActivity = fragment.requireActivity() as CoroutineHelper.BaseDialogActivity
        WxLogin.startWxLogin(baseActivity)
        fragment.dismissAllowingStateLoss()
    }
    
    override fun cancel() {
        fragment.dismissAllowingStateLoss()
    }
}
