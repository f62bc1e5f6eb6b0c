package app.withdraw

import luckydraw.LuckyDrawDialog

/**
 * Goes on with the wallet page's claim once the ads its result dialog asks for are watched: the withdrawal when
 * the current wallet item can be withdrawn, the lucky draw otherwise.
 */
class ClaimResultCallback(private val activity: HomeActivity) : WalletItemCallback {
    override fun onWithdrawClick(walletItemData: WalletItemData?) {
        val walletItem = WalletManager.currentWalletItem()
        if (walletItem != null && WalletManager.countFlow.value >= walletItem.coinValue && walletItem.remain > 0 &&
            walletItem.additional?.canWithDraw == true
        ) {
            activity.proceedWithdraw()
        } else {
            val adapter = activity.getAdapter()
            LuckyDrawDialog.show(activity.supportFragmentManager, adapter.items.getOrNull(adapter.selectedPosition))
        }
    }
}
