package app.background.check

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.notify.ActionHolder
import app.notify.BackgroundTask.ReceiverConfig
import app.notify.IntentDataHolder
import app.notify.PresenceState
import app.notify.ScreenState
import app.notify.ServiceAction
import app.service.CacheStore
import app.service.ServiceRegistry
import notify.MessageB
import notify.MessageH
import notify.MessageK

/**
 * Base of the background checks: once [observe] has run it receives, for the life of the process, the background
 * events posted on the CacheStore bus and hands each to its handler.
 */
abstract class CheckBase {
    private var observing = false

    abstract fun onMessageH(message: MessageH)
    abstract fun onMessageB(message: MessageB)
    abstract fun onMessageC(message: ReceiverConfig)
    abstract fun onMessageD(message: ScreenState)
    abstract fun onMessageE(message: IntentDataHolder)
    abstract fun onMessageF(message: ActionHolder)
    abstract fun onMessageG(message: ServiceAction)
    abstract fun onMessageJ(message: PresenceState)
    abstract fun onMessageK(message: MessageK)

    /** Starts receiving the events; later calls do nothing. Call on the main thread. */
    fun observe() {
        if (observing) return
        observing = true
        val owner = ProcessLifecycleOwner.get()
        val bus = ServiceRegistry.get(CacheStore::class.java)
        val state = Lifecycle.State.CREATED
        bus.observe<MessageH>(owner, state) { onMessageH(it) }
        bus.observe<MessageB>(owner, state) { onMessageB(it) }
        bus.observe<ReceiverConfig>(owner, state) { onMessageC(it) }
        bus.observe<ScreenState>(owner, state) { onMessageD(it) }
        bus.observe<IntentDataHolder>(owner, state) { onMessageE(it) }
        bus.observe<ActionHolder>(owner, state) { onMessageF(it) }
        bus.observe<ServiceAction>(owner, state) { onMessageG(it) }
        bus.observe<PresenceState>(owner, state) { onMessageJ(it) }
        bus.observe<MessageK>(owner, state) { onMessageK(it) }
    }
}
