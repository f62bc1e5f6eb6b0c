package ad.cache

interface RewardVerifier {

    fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback)

}
