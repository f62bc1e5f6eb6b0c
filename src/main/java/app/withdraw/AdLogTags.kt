package app.withdraw

/** Log tags that the reward and withdraw screens pass with their hidden messages. */
object AdLogTags {
    const val DEFAULT = "default"
    const val TAG = "withdraw_ad"
    const val tag = "withdraw_dialog"
    const val WITHDRAW = "withdraw"
    const val Reward = "reward"
    const val REWARD_AD = "reward_ad"
    const val Toast = "toast"
    const val AD_ERROR = "ad_error"
    const val adFailedTag = "ad_failed"
    const val REWARD_TAG = "reward_tag"
}
