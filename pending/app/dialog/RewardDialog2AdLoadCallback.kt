package app.dialog

import ad.cache.AdTrace.AdEventListener
import ad.cache.AdTrace.AdFlyweight
import ads.error.AdErrors.ApiError
import ads.listener.AdManager2.AdLoadCallback
import ads.listener.AdManager2.AdSlotManager
import analytics.events.EventTracker
import app.config.CoroutineHelper.LifecycleTracker

class RewardDialog2AdLoadCallback(
    private val dialog: RewardDialog2
) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        AdSlotManager.getInstance().showAd(1020)

        val eventName = EventNames.Builder.build(dialog.eventPrefix(), "_overlap_ad_load_success")
        EventTracker.trackAdLoadSuccess(eventName)

        val activity = LifecycleTracker.getInstance().currentActivity ?: return
        val container = dialog.requireBinding().rootLayout

        adFlyweight.show(activity, container, object : AdEventListener {
            override fun onAdClosed() {
                EventTracker.trackAdShow(
                    EventNames.Builder.build(dialog.eventPrefix(), "_overlap_ad_show")
                )
            }

            override fun onAdClicked() {}
            override fun onAdFailed(adError: ApiError) {}

            override fun onAdReported(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String
            ) {
                EventTracker.trackAdClose(
                    EventNames.Builder.build(dialog.eventPrefix(), "_overlap_ad_close")
                )
            }
        })
    }

    override fun onLoadTimeout() {
        AdSlotManager.getInstance().showAd(1020)
    }

}
