package app.withdraw

data class WalletCloseMessage(
    val flag: String
)
