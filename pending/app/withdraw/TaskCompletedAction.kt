/*
 * Adds a completed task's coins through WithdrawActivity.addCoinsHelper, but only when the message
 * type equals one decoded value.
 */
package app.withdraw

import app.strings.StringDecoder
import task.TaskMessage

internal  fun WithdrawActivity.addCoinsOnTaskCompleted(taskCompletedMessage: TaskMessage) {
    if (taskCompletedMessage.type ==
        StringDecoder.decode("", "")) {
        WithdrawActivity.addCoinsHelper(this@addCoinsOnTaskCompleted,
            taskCompletedMessage.coins)
    }

}
