package app.withdraw

data class WalletConfigData(
    val coin: Int?,
    val list: List<WalletItemData>?,
    val updateTime: String?
)
