package app.cancel

object FunctionCodes {
    const val CODE_ACCOUNT = 1
    const val CODE_HELP = 2
    const val CODE_SETTINGS = 3
    const val CODE_DIALOG = 4
}
