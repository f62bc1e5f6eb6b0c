package app.withdraw

interface WalletActionListener {
    fun onSuccess()

    fun onFailed()
}
