package app.withdraw

data class NoviceLargeDialogShowMessage(private val flag: String) {
    fun getFlagAlias() = flag
}
