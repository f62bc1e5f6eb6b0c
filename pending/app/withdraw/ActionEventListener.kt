/*
 * Forwards accept and reject callbacks to EventReporter, with the wallet dialog as context, and
 * writes a log entry for each. Shown and dismissed notifications are ignored.
 */
package app.withdraw

import callback.ActionCallback
import app.strings.StringDecoder
import ads.log.AdLogHub.Logger
import stats.EventReporter
import app.withdraw.AdLogTags

class ActionEventListener(private val dialog: WalletDialog) : ActionCallback {
    override fun onAccepted() {
        EventReporter.report(dialog, StringDecoder.decode("", ""))
        Logger.log("gfva1IykgZnvh+7xjN613OiEhoS33+yn17aDio7l\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.tag)
    }

    /**
     * Takes the same two steps as onAccepted and differs only in the logged message.
     */
    override fun onRejected() {
        EventReporter.report(dialog, StringDecoder.decode("", ""))
        Logger.log("gfva1IykgZPSidLEjN613OiEhoS33+yn17aDio7l\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.tag)
    }

    override fun onShown() { }

    override fun onDismissed() { }
}
