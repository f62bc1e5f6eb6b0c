/*
 * A callback contract for handling a received broadcast intent together with its context.
 */
package app.config

import android.content.Context
import android.content.Intent

interface BroadcastHandler {
    fun onReceive(context: Context, intent: Intent)
}
