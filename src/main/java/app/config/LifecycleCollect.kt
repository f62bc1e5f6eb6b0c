package app.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <T> T?.orDefault(predicate: T): T {
    return this ?: predicate
}

inline fun <T> LifecycleOwner.collectFlow(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    crossinline collector: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(state) {
            flow.collect { collector(it) }
        }
    }
}


fun LifecycleOwner.collectMultiple(vararg collectors: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            for (collector in collectors) launch { collector() }
        }
    }
}

fun <T> List<T>.nextCircularFrom(currentIndex: Int = 0): Pair<T, Int> {
    if (isEmpty()) throw IllegalArgumentException(
        StringDecoder.decode(
            "",
            ""
        )
    )
    val nextIndex = (currentIndex + 1) % size
    logE(StringDecoder.decode("", ""))
        {"nextIndex:${nextIndex}, object:${get(nextIndex)}, list:$this, size:${this.size}"}
    return get(nextIndex) to nextIndex
}

fun <T> List<T>.previousCircular(currentIndex: Int = 0): Pair<T, Int> {
    if (isEmpty()) throw IllegalArgumentException(
        StringDecoder.decode(
            "",
            ""
        )
    )
    val previousIndex = (size + (currentIndex - 1)) % size
    return get(previousIndex) to previousIndex
}
