package app.task

/**
 * Server message that a task has been completed.
 *
 * @property code         Server response code.
 * @property taskPosition Position identifier of the completed task.
 * @property taskReward   Reward credited for completion.
 */
data class ServerTaskCompletedMessage(
    val code: Int,
    val taskPosition: String,
    val taskReward: Int,
)
