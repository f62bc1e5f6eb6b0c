package app.withdraw

/** Result of a withdrawal: of one wallet item, or of the whole balance with the server's message. */
interface WithdrawCallback {
    fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WalletItem) {}

    fun onResult(withdrawErrorCode: WithdrawErrorCode, msg: String) {}
}
