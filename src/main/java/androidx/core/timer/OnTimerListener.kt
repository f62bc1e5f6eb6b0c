package androidx.core.timer

/** Told about the progress of a [CountDownTimerImpl]. */
interface OnTimerListener {
    /** [time] milliseconds are left. */
    fun onTick(time: Long)

    fun onCancel()

    fun onFinish()
}
