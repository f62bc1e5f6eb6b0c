package app.task.local

import app.config.AppConfigManager
import app.task.ServerTaskParams
import app.task.reward.RewardTask
import app.util.FeatureToggles
import storage.FlagStore

/**
 * The local side of the reward tasks (AdSwitches): usable while the app's reward features are on; it counts the
 * completed tasks and keeps the last reported task position in the key-value store.
 */
class LocalTaskManager : RewardTask {

    override fun ratio(): Float = 1f

    override fun isAvailable(): Boolean = FeatureToggles.isEnabled()

    override fun submitResult(success: Boolean, isCompeted: Boolean, serverTaskParams: ServerTaskParams?) {
        if (success && isCompeted) {
            val store = FlagStore.getInstance()
            store.putInt(COMPLETED_KEY, store.getInt(COMPLETED_KEY, 0) + 1)
        }
    }

    override fun reportTask(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        FlagStore.getInstance().putString(LAST_POSITION_KEY, taskPosition)
    }

    /** Coins per cent of cash (the config's token rate). */
    fun rate(): Float = AppConfigManager.getPolicy().tokenRate.toFloat()

    private companion object {
        const val COMPLETED_KEY = "local_task_completed"
        const val LAST_POSITION_KEY = "local_task_last_position"
    }
}
