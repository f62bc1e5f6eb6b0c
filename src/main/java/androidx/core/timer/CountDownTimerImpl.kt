/*
 * Drives the countdown with one Runnable posted to a main-thread Handler. start sets an end time
 * from the time left; each tick recomputes the time left from that end time, and pause saves it.
 * cancel resets to the full length, while release only stops and drops the listener. Ticks are
 * spaced by the interval but shortened to the time left, so the last one lands at the end.
 */
package androidx.core.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts down [millisInFuture] on the main thread, telling the listener the time left every
 * [countDownInterval] milliseconds. [pause] keeps the time left; [start] continues from it.
 */
class CountDownTimerImpl(private val millisInFuture: Long, private val countDownInterval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnTimerListener? = null
    /**
     * Starts at the full length. It is saved on pause and reset on cancel, or when start finds it
     * used up.
     */
    private var remaining = millisInFuture
    /**
     * An elapsedRealtime deadline, so wall-clock changes do not move it.
     */
    private var stopAt = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // Recomputed from the deadline, so late posts do not drift; it is clamped at 0.
            remaining = (stopAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
            if (remaining == 0L) {
                running = false
                listener?.onFinish()
            } else {
                listener?.onTick(remaining)
                // With 2500 ms left and an interval of 1000, it waits 1000; at 500 left it waits
                // 500, so the next tick finishes.
                handler.postDelayed(this, minOf(countDownInterval, remaining))
            }
        }
    }

    fun setOnTimerListener(listener: OnTimerListener?) {
        this.listener = listener
    }

    fun start() {
        // A second start while running is ignored.
        if (running) return
        // After finishing, remaining is 0, so start runs a fresh full countdown.
        if (remaining == 0L) remaining = millisInFuture
        running = true
        stopAt = SystemClock.elapsedRealtime() + remaining
        // The first tick runs at once and reports the full time left.
        handler.post(tick)
    }

    fun pause() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        // A 10000 ms timer paused after 3000 keeps 7000, and the next start ends 7000 later.
        remaining = (stopAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
        // Unlike pause, this resets the time so the next start runs the full length; onCancel
        // fires even when not running.
        remaining = millisInFuture
        listener?.onCancel()
    }

    /** Stops and drops the listener. */
    fun release() {
        // remaining is kept, so a later start continues from it, but without a listener.
        running = false
        handler.removeCallbacks(tick)
        listener = null
    }
}
