package app.withdraw

data class WalletAdditional(
    val flagName: String?,
    val viewCount: Int,
    val needViewCount: Int,
    val loginDay: Int,
    val needLoginDays: Int,
    val canWithDraw: Boolean
)
