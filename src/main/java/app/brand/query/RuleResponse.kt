package app.brand.query

data class RuleResponse(
    val code: Int?,
    val msg: String?,
    var data: DeviceBrand?,
)
