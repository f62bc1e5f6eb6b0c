package app.withdraw

import android.animation.ValueAnimator
import kotlinx.coroutines.delay

/**
 * Starts the given animator after a 500 ms delay.
 */
suspend fun startAnimatorAfterDelay(animator: ValueAnimator) {
    // Suspends without blocking the thread; if the coroutine is cancelled during the wait, the
    // animator never starts.
    delay(500L)
    animator.start()
}
