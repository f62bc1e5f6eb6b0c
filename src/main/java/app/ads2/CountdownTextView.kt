/*
 * Counts down on the main looper: each tick shows the count, then, while it is above zero,
 * decrements it and reposts itself a second later.
 */
package app.ads2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Shows the seconds left, from [seconds] down to 0, once [startCountdown] is called. */
class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var seconds = 60

    private var left = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * With seconds = 3 it shows 3, 2, 1, 0 over three seconds, then stops.
     */
    private val tick = object : Runnable {
        override fun run() {
            text = left.toString()
            if (left > 0) {
                left--
                handler.postDelayed(this, 1000L)
            }
        }
    }

    fun startCountdown() {
        // Cancels a running chain first, so a restart never runs two chains on one counter.
        handler.removeCallbacks(tick)
        left = seconds
        handler.post(tick)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
