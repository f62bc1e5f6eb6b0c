package app.dialog

import analytics.events.EventNames
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import app.config.LifecycleTracker
import overlap.Overlap

class RewardDialog2AdLoadCallback(
    private val dialog: RewardDialog2
) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        AdSlotManager.getInstance().showAd(1020)

        val eventName = EventNames.build(dialog.eventPrefix(), "_overlap_ad_load_success")
        EventTracker.trackEvent(eventName)

        val activity = LifecycleTracker.instance.currentActivity ?: return
        val container = dialog.requireBinding().rootLayout

        Overlap.showing = true
        adFlyweight.show(activity, container, object : AdEventListener {
            override fun onAdClosed() {
                Overlap.showing = false
                EventTracker.trackEvent(
                    EventNames.build(dialog.eventPrefix(), "_overlap_ad_show")
                )
            }

            override fun onAdClicked() {}
            override fun onAdFailed(adError: ApiError) {
                Overlap.showing = false
            }

            override fun onAdReported(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String
            ) {
                EventTracker.trackEvent(
                    EventNames.build(dialog.eventPrefix(), "_overlap_ad_close")
                )
            }
        })
    }

    override fun onLoadTimeout() {
        AdSlotManager.getInstance().showAd(1020)
    }

}
