package app.withdraw

data class WithdrawLevelData(
    val level: Int,
    val cnt: Int,
    val rate: String
)
