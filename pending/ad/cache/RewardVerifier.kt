package ad.cache

internal interface RewardVerifier {

    fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback)

}
