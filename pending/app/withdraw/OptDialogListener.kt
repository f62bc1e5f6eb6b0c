package app.withdraw

import app.config.BaseDialogActivity
import app.wxlogin.LoginDialog

internal class OptDialogListener(private val dialog: AdDialogFragment, private val fragment: CoinRewardFragment) : AdDialogFragment.Listener {
    override fun onConfirm() {
        val WxLogin = LoginDialog.WxLogin
        val requireActivity = dialog.requireActivity()
        WxLogin.startWxLogin(requireActivity as BaseDialogActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        val target = fragment
        val with = false
        CoinRewardFragment.loadRewardAdOf(target, with)
        dialog.dismissAllowingStateLoss()
    }
}
