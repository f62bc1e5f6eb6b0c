package app.task.reward

import app.task.ServerTaskParams

interface RewardTask {
    fun ratio(): Float

    /**
     * 当前任务系统是否可用
     * */
    fun isAvailable(): Boolean

    /**
     * 任务完成
     * @param success 成功或失败
     * */
    fun submitResult(
        success: Boolean,
        isCompeted: Boolean = true,
        serverTaskParams: ServerTaskParams? = null
    )

    /**
     * 任务进度汇报
     * */
    fun reportTask(taskPosition: String, serverTaskParams: ServerTaskParams? = null)
}
