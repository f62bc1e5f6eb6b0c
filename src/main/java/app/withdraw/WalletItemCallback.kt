package app.withdraw

interface WalletItemCallback {
    fun onItemClicked(walletItemData: WalletItemData?)
}
