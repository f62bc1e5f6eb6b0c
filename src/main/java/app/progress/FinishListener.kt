package app.progress

interface FinishListener {
    fun onFinished()
}
