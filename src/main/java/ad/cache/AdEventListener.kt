package ad.cache

import ads.error.ApiError

interface AdEventListener {

    fun onAdClicked()
    fun onAdClosed()
    fun onAdFailed(adError: ApiError)
    fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    )
}
