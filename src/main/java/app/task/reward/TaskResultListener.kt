package app.task.reward

interface TaskResultListener {
    fun onRewardCoins(rewardCoinNumber: Long)
    fun onFailure(code: Int, message: String)
}
