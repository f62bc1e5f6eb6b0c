/*
 * Starts the fragment's coin animation for a task message whose type matches the same encoded type
 * string that AdLoadListener reports. All other types are ignored.
 */
package withdraw

import message.TaskMessage
import app.strings.decodeFromBase64

fun onTaskCompleted(
    fragment: CoinWithdrawFragment,
    taskCompletedMessage: TaskMessage
) {
    if (taskCompletedMessage.type == "UlJU\n".decodeFromBase64("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")) {
        fragment.animateCoinsFor(taskCompletedMessage.amount)
    }
}
