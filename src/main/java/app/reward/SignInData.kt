package app.reward

data class SignInData(
    var day: Int = 0,
    var money: String = "",
)
