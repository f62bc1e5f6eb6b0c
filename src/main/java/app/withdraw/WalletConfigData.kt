package app.withdraw

data class WalletConfigData(
    val coinValue: Int?,
    val coinList: List<WalletItemData?>?,
    val updateTime: String?
)
