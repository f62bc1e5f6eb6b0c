package ad.cache

internal interface RewardVerifyCallback {

    fun onRewardVerified()

}
