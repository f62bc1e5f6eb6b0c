/*
 * Reacts to ad events for a CoinGuideActivity: when an ad is reported, it checks the arguments and
 * may dismiss the guide. Close, failure and click events are ignored.
 */
package app.withdraw

import ad.cache.AdEventListener
import ad.cache.ArgumentChecks
import ads.error.ApiError
/**
 * Ad event callback
 */
class RewardAdListener(
    private val rewardOnClose: Boolean,
    private val fragment: CoinGuideActivity
) : AdEventListener {
    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        // Argument validation
        ArgumentChecks.checkArgs("", "", uuid, "", "", adId, "", "", requestId)
        
        // The flag is fixed at construction, so a listener either always or never dismisses the
        // guide on a report.
        if (rewardOnClose) {
            CoinGuideActivity.onGuideDismissed(fragment)
        }
    }

    override fun onAdClosed() {
        // No action needed
    }
    
    override fun onAdFailed(adError: ApiError) {
        // No action needed
    }
    
    override fun onAdClicked() {
        // No action needed
    }
}
