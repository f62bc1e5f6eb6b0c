package app.withdraw

/** Receives the result of WithdrawViewModel's condition check and withdrawal request. */
interface WithdrawContract {
    fun onResult(withdrawErrorCode: WithdrawErrorCode, walletItemData: WalletItemData)
}
