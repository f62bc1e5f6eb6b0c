package app.withdraw

/** Posted on the CacheStore bus when the withdraw page opened from the guide closes. */
data class WalletAdditionalMessage(
    val flag: String
)
