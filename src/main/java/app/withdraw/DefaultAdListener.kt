package app.withdraw

import ad.cache.AdEventListener
import ads.error.ApiError
import ads.listener.AdSlotManager

class DefaultAdListener : AdEventListener {
    override fun onAdClicked() {

    }

    override fun onAdClosed() {

    }

    override fun onAdFailed(adError: ApiError) {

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
        AdSlotManager.instance.showAd(1030)
    }

}
