package app.battery.monitor

import android.content.Intent

interface IntentListener {
    /**
     * Called when the intent is received.
     * 
     * @param intent The intent that was broadcast.
     */
    fun onIntent(intent: Intent)
}
