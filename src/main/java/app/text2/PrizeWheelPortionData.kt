package app.text2

data class PrizeWheelPortionData(
    val name: String,
    val backgroundColor: Int
)
