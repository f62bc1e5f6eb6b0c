package app.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStateAtLeast
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's event bus: one shared flow per event name (the event class name), plus a sticky one that replays the
 * last event to new observers. Get it with `ServiceRegistry.get(CacheStore::class.java)`.
 */
class CacheStore : ViewModel() {
    private val eventFlows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    private val stickyEventFlows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun flowOf(key: String, sticky: Boolean): MutableSharedFlow<Any> =
        if (sticky) {
            stickyEventFlows.getOrPut(key) { MutableSharedFlow(replay = 1, extraBufferCapacity = Int.MAX_VALUE) }
        } else {
            eventFlows.getOrPut(key) { MutableSharedFlow(replay = 0, extraBufferCapacity = Int.MAX_VALUE) }
        }

    /**
     * Calls [onReceived] on [dispatcher] for each event posted under [key] while [lifecycleOwner] is at least in
     * [minState]; stops when it is destroyed. With [sticky], the last event posted before is delivered too.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T : Any> observe(
        lifecycleOwner: LifecycleOwner,
        key: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        sticky: Boolean,
        onReceived: (T) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
            flowOf(key, sticky).collect { value ->
                launch(dispatcher) { onReceived(value as T) }
            }
        }
    }

    /** [observe] with the event class name as the key. */
    inline fun <reified T : Any> observe(
        lifecycleOwner: LifecycleOwner,
        minState: Lifecycle.State = Lifecycle.State.STARTED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
        sticky: Boolean = false,
        noinline onReceived: (T) -> Unit
    ): Job = observe(lifecycleOwner, T::class.java.name, minState, dispatcher, sticky, onReceived)

    /** Posts [value] under [key] to observers and to the sticky slot, after [delayMillis]. */
    fun put(key: String, value: Any, delayMillis: Long) {
        for (flow in listOf(flowOf(key, false), flowOf(key, true))) {
            viewModelScope.launch {
                delay(delayMillis)
                flow.emit(value)
            }
        }
    }

    /** Posts [event] under its class name, at once. */
    fun put(event: Any) = put(event.javaClass.name, event, 0L)
}
