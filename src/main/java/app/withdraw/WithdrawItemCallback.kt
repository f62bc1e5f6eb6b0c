package app.withdraw

interface WithdrawItemCallback {
    fun onItemSelected(withdrawItemData: WalletItem)
}
