package app.loading

data class NoviceAwardStepData(
    val iconRes: Int,
    val textRes: Int
) {
    val icon: Int get() = iconRes
    val text: Int get() = textRes
}
