/*
 * Plays the dialog's coin animation for the message count, but only for messages whose type
 * matches the decoded string.
 */
package app.withdraw

import message.TaskMessage
import app.strings.StringDecoder

class TaskCompletedHandler(private val dialog: WalletDialog) {
    suspend fun handle(message: TaskMessage) {
        if (message.type == StringDecoder.decode("", "")) {
            dialog.playCoinAnimationFor(message.count)
        }
    }
}
