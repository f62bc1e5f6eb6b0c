package app.checkin

data class SignItem(
    var index: Int,
    var day: String,
    var state: Int,
)
