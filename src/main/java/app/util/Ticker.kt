package app.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

/** Timed ticks for progress animations. */
object Ticker {
    /** Emits 0, 1, ... [times] - 1, one each [period]; completes after the last. */
    fun interval(period: Duration, times: Int): Flow<Int> = flow {
        repeat(times) {
            delay(period)
            emit(it)
        }
    }
}
