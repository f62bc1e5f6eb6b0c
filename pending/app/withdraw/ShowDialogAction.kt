/*
 * Picks which dialog WithdrawActivity shows. Users with at least seven rewards get the withdraw
 * dialog if authorized, or an authorization prompt that starts WxLogin if not. All others get a
 * progress dialog whose dismissal may request a pinned widget.
 */
package app.withdraw

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import analytics.events.EventTracker
import app.config.BaseDialogActivity
import app.config.DismissListener
import cancel.AdModule
import dialogs.ProgressDialog
import app.dialog.WithdrawFragment
import app.strings.StringDecoder
import wxlogin.WxLogin

internal fun WithdrawActivity.showDialogAction() {
    // The threshold is inclusive: a count of 7 takes the withdraw branch, while 6 falls through to
    // the progress dialog.
    if (AdModule.UserAccountManager.getRewardCount() >= 7) {
        if (AdModule.UserAccountManager.isAuthorized()){
            val dialog = WithdrawFragment()
            dialog.show(supportFragmentManager,
                StringDecoder.decode("",
                    ""))
        } else {
            val empowerFragment = EmpowerFragment(

            )
            empowerFragment.setEmpowerListener(object : EmpowerFragment.EmpowerListener{
                override fun onConfirm() {
                    EventTracker
                        .trackEvent(StringDecoder.decode("",
                            ""))
                    // Login starts before dismissal because requireActivity throws once the
                    // fragment is no longer attached.
                    WxLogin.startWxLogin(empowerFragment.requireActivity()
                            as BaseDialogActivity)
                    empowerFragment.dismissAllowingStateLoss()
                }
                // Cancelling only closes the prompt, and no event is tracked.
                override fun cancel() {
                    empowerFragment.dismissAllowingStateLoss()
                }
            })
            empowerFragment.show(supportFragmentManager,
                StringDecoder.decode("",
                    ""))
        }
    } else {
        val dialog = ProgressDialog()
        dialog.dismissListener=object : DismissListener {
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onDismiss(activity: FragmentActivity) {
                // The widget request is skipped while WalletManager reports switch one as on.
                if(!WalletManager.isSwitchOneOn()) {
                    this@showDialogAction.requestPinWidget()
                }
            }
        }
        dialog.show(supportFragmentManager,
            StringDecoder.decode("",
                ""))
    }
}
