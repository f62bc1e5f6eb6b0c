package ad.cache

import ads.error.ApiError

interface AdEventListener {

    fun onAdClicked()
    fun onAdClosed() {}
    fun onAdFailed(adError: ApiError)
    fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    ) = onAdClosed(uuid, slotId, platformId, adId, price, adActivityTime, requestId)

    /** 广告已曝光 */
    fun onAdShowing() {}

    /** 广告关闭，带本次展示的上报数据（默认由 [onAdReported] 转来） */
    fun onAdClosed(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    ) {}
}
