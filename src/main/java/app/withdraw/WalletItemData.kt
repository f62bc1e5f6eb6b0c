package app.withdraw

data class WalletItemData(val coin: Int, var remain: Int, val additional: WalletAdditional?)
