package app.ads2

import ad.cache.AdEventListener
import ad.cache.AdTrace
import ads.error.ApiError
import analytics.events.EventTracker
import app.strings.StringDecoder

// Traces and tracks the events of the shown ad
internal class RewardAdEventListener : AdEventListener {
    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int,
        adId: String, price: Long, adActivityTime: Long,
        requestId: String
    ) {
        AdTrace.trace("", "", uuid,
            "", "", adId, "",
            "", requestId)
        EventTracker.trackEvent(StringDecoder.decode("",
            ""))
    }

    override fun onAdFailed(adError: ApiError) {}
    override fun onAdClicked() {}
    override fun onAdClosed() {
        EventTracker.trackEvent(StringDecoder.decode("",
            ""))
    }
}
