package app.withdraw

data class WalletItemData(val coinValue: Int, var remain: Int, val additional: WalletAdditional?)
