package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A countdown by seconds in a coroutine scope. */
object HourCountdown {
    /** Calls [onTick] with the seconds left, from [totalSeconds] down to 0, one a second, then [onFinish]. */
    fun start(totalSeconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
        scope.launch {
            for (left in totalSeconds downTo 0) {
                onTick(left)
                if (left > 0) delay(1000L)
            }
            onFinish()
        }
}
