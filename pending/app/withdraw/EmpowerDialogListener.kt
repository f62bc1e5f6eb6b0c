/*
 * Responds to the choices in an EmpowerFragment. Confirming records an event, starts the
 * LoginDialog.WxLogin login on the host activity, and closes the fragment. Cancelling closes it
 * and shows a new AdDialogFragment tied to the same CoinRewardFragment.
 */
package app.withdraw

import analytics.events.EventTracker
import app.config.BaseDialogActivity
import app.strings.StringDecoder
import app.wxlogin.LoginDialog

internal class EmpowerDialogListener(private val empowerFragment: EmpowerFragment, private val fragment: CoinRewardFragment) : EmpowerFragment.Listener {
    override fun onConfirm() {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        val WxLogin = LoginDialog.WxLogin
        val requireActivity = empowerFragment.requireActivity()
        // The cast throws ClassCastException unless the host activity is a BaseDialogActivity.
        WxLogin.startWxLogin(requireActivity as BaseDialogActivity)
        empowerFragment.dismissAllowingStateLoss()
    }

    override fun cancel() {
        empowerFragment.dismissAllowingStateLoss()
        val newInstance = AdDialogFragment().newInstance(1)
        val listener = OptDialogListener(newInstance, fragment)
        // The listener is attached before show, so the dialog already has it when its buttons are
        // used.
        newInstance.setOptListener(listener)
        val supportFragmentManager = empowerFragment.requireActivity().getSupportFragmentManager()
        newInstance.show(supportFragmentManager, StringDecoder.decode("", ""))
    }
}
