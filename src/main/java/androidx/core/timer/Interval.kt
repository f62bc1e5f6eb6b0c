package androidx.core.timer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * A ticker on the main thread: counts from 0 up to [end], one step every [period] [unit]. Each
 * step (and the start, with count 0) is passed to the [subscribe] blocks; reaching [end] runs the
 * [finish] blocks. [pause] and [resume] stop and continue the count.
 */
class Interval(val end: Long, period: Long, unit: TimeUnit) {

    /** Steps counted so far. */
    var count = 0L
        private set

    private val periodMillis = unit.toMillis(period)
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private var started = false
    private var paused = false

    private val step = object : Runnable {
        override fun run() {
            count++
            subscribers.forEach { it(this@Interval, count) }
            if (count >= end) {
                started = false
                finishers.forEach { it(this@Interval, count) }
            } else {
                handler.postDelayed(this, periodMillis)
            }
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    /** Starts counting from 0. */
    fun start(): Interval {
        handler.removeCallbacks(step)
        count = 0
        started = true
        paused = false
        subscribers.forEach { it(this, count) }
        handler.postDelayed(step, periodMillis)
        return this
    }

    fun pause() {
        if (!started || paused) return
        paused = true
        handler.removeCallbacks(step)
    }

    fun resume() {
        if (!started || !paused) return
        paused = false
        handler.postDelayed(step, periodMillis)
    }

    /** Stops without running the finish blocks. */
    fun cancel() {
        started = false
        handler.removeCallbacks(step)
    }
}
