package app.task.reward

import storage.FlagStore
import app.strings.StringDecoder
import app.task.FirstTaskReporter
import app.task.ServerTaskParams
import app.task.local.LocalTaskManager

object AdSwitches : RewardTask {

    val firstCountKey = StringDecoder.decode("", "")
    val secondCountKey = StringDecoder.decode("", "")
    val thirdCountKey = StringDecoder.decode("", "")
    val zeroTimeKey = StringDecoder.decode("", "")
    val localTaskManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalTaskManager() }
    private val rewardInfoLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FirstTaskReporter()
        }

    fun getFirstCount(): Int {
        return FlagStore.getInstance().getInt(firstCountKey, 0)
    }

    fun getLocalManager() = localTaskManagerLazy.value
    fun getSecondCount(): Int {
        return FlagStore.getInstance().getInt(secondCountKey, 0)
    }

    fun getThirdCount(): Int {
        return FlagStore.getInstance().getInt(thirdCountKey, 0)
    }

    fun getZeroTime(): Long {
        return FlagStore.getInstance().getLong(zeroTimeKey, 0)
    }

    fun setZeroTime(zeroTime: Long) {
        FlagStore.getInstance().putLong(zeroTimeKey, zeroTime)
    }

    fun incrementFirstCount() {
        val firstCount = FlagStore.getInstance().getInt(firstCountKey, 0)
        FlagStore.getInstance().putInt(firstCountKey, firstCount + 1)
    }

    fun incrementSecondCount() {
        val secondCount = FlagStore.getInstance().getInt(secondCountKey, 0)
        FlagStore.getInstance().putInt(secondCountKey, secondCount + 1)
    }

    fun incrementThirdCount() {
        val thirdCount = FlagStore.getInstance().getInt(thirdCountKey, 0)
        FlagStore.getInstance().putInt(thirdCountKey, thirdCount + 1)
    }

    override fun ratio(): Float {
        return 1f
    }

    override fun isAvailable(): Boolean {
        return getLocalManager().isAvailable()
    }

    override fun submitResult(
        success: Boolean, isCompeted: Boolean,
        serverTaskParams: ServerTaskParams?
    ) {
        getLocalManager().submitResult(success, isCompeted, serverTaskParams)
        // only makes sure the reward reporter is created
        getRewardInfo()
    }

    override fun reportTask(
        taskPosition: String, serverTaskParams: ServerTaskParams?
    ) {
        getLocalManager().reportTask(taskPosition, serverTaskParams)
        getRewardInfo().reportTask(taskPosition, serverTaskParams)
    }

    fun getRewardInfo() = rewardInfoLazy.value

    val localTaskManager: RewardTask
        @JvmName("getLocalTaskManager1")
        get() = getLocalManager()
    val taskController: RewardTask
        get() = getRewardInfo()
}
