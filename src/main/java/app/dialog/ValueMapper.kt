package app.dialog

import app.task.local.LocalTaskManager
import app.task.reward.RewardTask

/** Converts coins to cash at the reward rate. */
object ValueMapper {
    /** [value] coins as cash: divided by the coin rate, weighted by [task]'s ratio. */
    @JvmStatic
    fun map(task: RewardTask, value: Number): Double =
        value.toDouble() / LocalTaskManager().rate() * task.ratio()
}
