package app.withdraw

internal class ConfirmDialogListener(val withdrawActivity: WithdrawActivity, val dialog: AdDialogFragment) : AdDialogFragment.ConfirmListener {
    override fun onConfirm() {
        withdrawActivity.showInterstitialAd()
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        WalletManager.enableSwitchSix()
        WithdrawActivity.refreshProgressHelper(withdrawActivity)
        dialog.dismissAllowingStateLoss()
    }
}
