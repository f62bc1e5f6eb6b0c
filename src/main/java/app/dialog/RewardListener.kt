package app.dialog

interface RewardListener {

    fun onReward()

}
