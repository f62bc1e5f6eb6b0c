/*
 * Handles the confirm and cancel buttons of an EmpowerFragment prompt on the withdraw screen.
 * Confirming records an event, starts WxLogin from the hosting activity and closes the prompt.
 * Cancelling closes the prompt and opens an AdDialogFragment, whose confirm also starts WxLogin
 * and whose cancel switches off the WithdrawActivity loading helper.
 */
package app.withdraw

import analytics.events.EventTracker
import app.config.BaseDialogActivity
import app.strings.StringDecoder
import app.wxlogin.WxLogin

internal class AdPromptDialogListener(
    private val fragment: EmpowerFragment,
    private val activity: WithdrawActivity
) : EmpowerFragment.Listener {
    override fun onConfirm() {
        EventTracker.trackEvent(
            StringDecoder.decode("", "")
        )
        // The cast requires the fragment's host activity to be a BaseDialogActivity; any other
        // host throws ClassCastException here.
        WxLogin.startWxLogin(fragment.requireActivity() as BaseDialogActivity)
        fragment.dismissAllowingStateLoss()
    }

    override fun cancel() {
        fragment.dismissAllowingStateLoss()
        // The follow-up dialog's listener is attached before show() so that its buttons are wired
        // when it appears.
        val dialog = AdDialogFragment().newInstance(1).also { ad ->
            ad.setOptListener(object : AdDialogFragment.OptionListener {
                override fun onConfirm() {
                    WxLogin.startWxLogin(ad.requireActivity() as BaseDialogActivity)
                    ad.dismissAllowingStateLoss()
                }

                override fun cancel() {
                    // Only this path clears the loading helper; the confirm paths leave it as it
                    // is.
                    activity.setLoadingHelper(false)
                    ad.dismissAllowingStateLoss()
                }
            })
        }
        val fm = activity.supportFragmentManager
        dialog.show(
            fm,
            StringDecoder.decode("", "")
        )
    }
}
