package ad.cache

import ads.error.ApiError

internal open class NoOpAdListener : AdEventListener {

    override fun onAdClosed() {
    }

    override fun onAdFailed(adError: ApiError) {
    }

    override fun onAdClicked() {
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        ArgumentChecks.checkArguments("", "", uuid, "", "", adId, "", "", requestId)
    }

}
