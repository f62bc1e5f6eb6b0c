/*
 * Callback contract for ad lifecycle events: request, show, play, complete, click, close, generic
 * report and error. Every callback except onAdShow carries a uuid, slot, model and platform IDs,
 * and a price. onAdShow passes only the slot, the model and a possibly null Activity. Only close,
 * click, report and play also pass a requestId. onAdError takes platformAdId and two codes with a
 * message, in place of the waterfall fields.
 */
package ads.feed

import android.app.Activity

/**
 * 监听广告的是否显示、点击、关闭
 */
interface TrackListener {

    /**
     * 广告展示
     */
    fun onAdShow(slotId: Int, modelId: Int, showActivity: Activity?)

    /**
     * 广告关闭
     */
    fun onAdClosed(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        activityTime: Long,
        showActivity: Activity?,
        requestId: String,
    )

    /**
     * Click event. Unlike onAdClosed it has no result code or Activity, but it keeps timeLength
     * and requestId.
     */
    fun onAdClicked(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        timeLength: Long,
        requestId: String,
    )

    /**
     * Generic report event. contentMap is a star-projected map with keys and values of any type,
     * and it may be null.
     */
    fun onAdReport(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        contentMap: MutableMap<*, *>?,
        requestId: String,
    )

    /**
     * 广告请求
     */
    fun onAdRequested(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
    )

    /**
     * 视频广告开始播放
     */
    fun onAdPlay(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        timeLength: Long,
        requestId: String,
    )

    /**
     * 视频播放完回调
     */
    fun onAdComplete(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
    )

    /**
     * 错误时调用
     */
    fun onAdError(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        platformAdId: String,
        price: Int,
        code0: Int,
        code1: Int,
        fullMessage: String,
    )
}
