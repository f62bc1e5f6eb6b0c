package app.withdraw

import ad.cache.AdEventListener
import ads.error.ApiError

/**
 * 兑换广告事件监听器，处理广告点击、关闭、加载失败及上报事件
 */
class RedeemAdEventListener(
    private val dialog :CoinGuideActivity,
    private val showRedeemSheet:Boolean,
) :AdEventListener{

    /**
     * 广告关闭时的回调
     */
    override fun onAdClosed() {
        dialog.adDialog.dismissAllowingStateLoss()
    }

    /**
     * 广告加载失败时的回调
     * @param adError 广告错误对象
     */
    override fun onAdFailed(adError: ApiError) = Unit

    /**
     * 广告被点击时的回调
     */
    override fun onAdClicked()= Unit

    /**
     * 广告上报成功时的回调，如果需要显示兑换底部表单则弹出
     * @param uuid 广告唯一ID
     * @param slotId 广告位ID
     * @param platformId 广告平台ID
     * @param adId 广告ID
     * @param price 广告价格
     * @param adActivityTime 广告活动时间
     * @param requestId 请求ID
     */
    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        if (showRedeemSheet) {
            dialog.showRedeemSheet()
        }
    }
}
