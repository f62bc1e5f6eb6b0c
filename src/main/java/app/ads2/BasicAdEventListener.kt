package app.ads2

import ad.cache.AdEventListener
import ads.error.ApiError

/** An [AdEventListener] whose show and failure events come as the hooks [onAdShowed] and [onAdFailed]. */
open class BasicAdEventListener : AdEventListener {
    /** The ad was shown to the end and reported. */
    open fun onAdShowed() {}

    open fun onAdFailed() {}

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdFailed(adError: ApiError) = onAdFailed()

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    ) = onAdShowed()
}
