package app.withdraw

import app.strings.StringDecoder
import app.task.TaskMessage

internal fun handleTaskCompleted(taskCompletedMessage: TaskMessage, fragment: CoinRewardFragment) {
    if (taskCompletedMessage.type == StringDecoder.decode("", "")) {
        val owner = fragment
        CoinRewardFragment.animateCoinsFrom(owner, taskCompletedMessage.amount)
    }
}
