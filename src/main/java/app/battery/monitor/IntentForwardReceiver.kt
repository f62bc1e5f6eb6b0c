package app.battery.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.strings.StringDecoder

/**
 * Broadcast receiver that forwards received intents to a provided [IntentListener].
 * 
 * The receiver creates an IntentFilter matching the receiver's broadcast action
 * (derived from the decoded constant) and delegates received intents to the
 * injected listener via `onIntent`.
 * 
 * @property onChargeChangedListener Callback for received broadcast intents.
 */
class IntentForwardReceiver(val onChargeChangedListener: IntentListener) : BroadcastReceiver() {

    /**
     * Create an IntentFilter configured for the receiver's broadcast action.
     *
     * @return An IntentFilter with the receiver's target action added.
     */
    fun createIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode("", ""))
        return intentFilter
    }

    /**
     * Delivers the received broadcast intent to the registered listener.
     *
     * @param context The context in which the receiver is running.
     * @param intent The received broadcast intent delivered to the listener.
     */
    override fun onReceive(context: Context, intent: Intent) {
        onChargeChangedListener.onIntent(intent)
    }
}
