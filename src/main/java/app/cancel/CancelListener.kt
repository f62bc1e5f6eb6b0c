package app.cancel

fun interface CancelListener {
    fun onCancel()
}
