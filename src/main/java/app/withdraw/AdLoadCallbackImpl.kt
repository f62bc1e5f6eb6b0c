package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.log.AdLogHub.Logger
import app.withdraw.AdLogTags

/**
 * Shows the loaded ad in the activity's container and reports it for the selected item.
 */
class AdLoadCallbackImpl(
    private val activity: WithdrawActivity,
    private val item: WalletItemData
) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        val binding = activity.getViewBinding()
        val adContainer = binding.adContainer
        adFlyweight.show(
            activity,
            adContainer,
            object : AdEventListener {
                // Click and close need no handling here; the loading state is only cleared on
                // failure or timeout.
                override fun onAdClicked() {}
                
                // Show failure and load timeout both hide the loading state and log the same
                // error, so the user is not left waiting.
                override fun onAdFailed(adError: ApiError) {
                    activity.hideLoading()
                    Logger.log(
                        "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
                        "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                        AdLogTags.AD_ERROR
                    )
                }
                
                override fun onAdClosed() {}
                
                override fun onAdReported(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String
                ) {
                    // Analytics is sent from the report callback, not on load, so a loaded ad that
                    // is never reported is not tracked.
                    activity.getAnalytics().requestWithdraw(item, activity)
                }
            }
        )
    }
    
    /**
     * Without hiding loading here, the indicator would stay visible when no ad arrives.
     */
    override fun onLoadTimeout() {
        activity.hideLoading()
        Logger.log(
            "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            AdLogTags.AD_ERROR
        )
    }
}
