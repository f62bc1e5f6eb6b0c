package app.launch

interface ProgressCallback {
    fun onProgress(progress: Int, repeatTimes: Int)
}
