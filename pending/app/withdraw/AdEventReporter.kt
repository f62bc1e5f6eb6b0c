/*
 * Listens to an ad shown from CoinGuideActivity. A show failure is only logged, and close and
 * click do nothing. A reported ad hides loading, shows a hint, reports the reward task with the
 * ad's details and schedules an AdDelayedLoader to load the next ad.
 */
package app.withdraw

import ad.cache.AdEventListener
import common.TaskHelper
import ads.error.ApiError
import ads.log.AdLogHub.Logger
import reward.AdRewardInfo
import app.service.ServiceRegistry as ServiceLocator
import app.service.CacheStore as TaskScheduler
import app.strings.StringDecoder
import app.withdraw.AdLogTags as LogTag
import task.TaskReporter

/**
 * 广告事件报告器，处理广告相关事件的上报与状态更新
 */
class AdEventReporter(
    private val dialog: CoinGuideActivity
) : AdEventListener {

    /**
     * 广告关闭时的回调
     */
    override fun onAdClosed() = Unit

    /**
     * 广告加载失败时的回调
     * @param adError 广告错误对象
     */
    override fun onAdFailed(adError: ApiError) {
        // Loading is not hidden here, so after a failure it stays until the dialog clears it some
        // other way.
        Logger.log(
            "gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            LogTag
        )
    }

    /**
     * 广告被点击时的回调
     */
    override fun onAdClicked() = Unit

    /**
     * 广告上报成功时的回调，隐藏loading、显示提示文字、上报广告收益，并安排延迟加载广告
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
        // Loading is hidden before the hint is shown, so both do not stay on screen together.
        dialog.hideLoading()
        dialog.showHintText(
            StringDecoder.decode(
                "",
                ""
            )
        )
        // AdRewardInfo carries the ad's uuid, slot, platform, id, price and activity time, but not
        // the request id.
        TaskReporter.reportTask(
            StringDecoder.decode("", ""),
            AdRewardInfo(uuid, slotId, platformId, adId, price, adActivityTime)
        )
        val loader = AdDelayedLoader()
        val scheduler = ServiceLocator.get(TaskScheduler::class.java)
        val name = AdDelayedLoader::class.java.name
        // The loader is registered with CacheStore under its class name, which also serves as the
        // delayed load's key, and 0L is passed as the last argument.
        TaskHelper.delayLoadAd(
            "",
            "",
            name,
            scheduler,
            name,
            loader,
            0L
        )
    }
}
