package app.brand.query

/** The data of a rule answer: the brand's name and the code set (rule JSON). */
data class DeviceBrand(
    val brand: String?,
    val rule: String?,
)
