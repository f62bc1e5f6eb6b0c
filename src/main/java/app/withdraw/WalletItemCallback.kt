package app.withdraw

interface WalletItemCallback {
    fun onWithdrawClick(walletItemData: WalletItemData?)
}
