package ads.listener

import ad.cache.AdCacheManager
import ad.cache.AdFlyweight
import ad.cache.AdLoadListener
import ad.cache.AdTrackData as AdRequest
import ad.cache.AdTrace
import ad.cache.AdWorkshopRegistry
import ads.listener.ParallelAdLoadCallback as AdBatchCounter
import ads.feed.AppEnv
import ads.log.AdLogHub
import ads.model.WaterfallEntry as AdData
import ads.model.SlotBundle
import ads.model.ParallelAd as SlotContent
import app.ads.AdCallback
import app.ads.SlotCache
import app.strings.StringDecoder
import registry.PlatformRegistry as Platforms
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AdSlotManager private constructor() {

    var eventCallback: AdEventCallback? = null
        private set

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdSlotManager() }

        @JvmStatic
        val sharedInstance: AdSlotManager
            get() = instanceLazy.value

        @get:JvmName("instance")
        val instance: AdSlotManager
            get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): AdSlotManager = instanceLazy.value
    }

    fun loadAd(
        slotId: Int,
        adWidth: Int = 0,
        adHeight: Int = 0,
        callback: AdLoadCallback? = null,
        scope: CoroutineScope = GlobalScope
    ) {
        AdLogHub.Logger.withTag(
            StringDecoder.decode("", "")
        ).debug(
            StringDecoder.decode("", "") + slotId
        )

        // 1. 获取 SlotCache 数据
        SlotCache.instance.fetchSlot(object : AdCallback {
            override fun onResult(adReq: SlotBundle?) {

                if (slotId == 1010) {
                    eventCallback?.onError(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }

                if (!AppEnv.isAdEnabled()) {
                    scope.launch(Dispatchers.Main) {
                        callback?.onLoadTimeout()
                    }
                    return
                }

                if (adReq == null) {
                    scope.launch(Dispatchers.Main) {
                        callback?.onLoadTimeout()
                    }
                    return
                }

                // 2. 从返回的配置中取出该广告位的广告列表
                val slots: SlotContent? = adReq.slots?.find { it?.slotId == slotId }
                val adList: List<AdData?>? = slots?.brandModel?.items

                // 3. 可用广告列表
                val availableAds = adList

                if (availableAds == null || availableAds.isEmpty()) {
                    AdLogHub.Logger.withTag(
                        StringDecoder.decode("", "")
                    ).warn(
                        "$slotId" + StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    scope.launch(Dispatchers.Main) {
                        callback?.onLoadTimeout()
                    }
                    return
                }

                if (slotId == 1010) {
                    eventCallback?.onError(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }

                scope.launch(Dispatchers.Main) {
                    if (slotId == 1010) {
                        eventCallback?.onError(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    }

                    // 开启并行load所有广告
                    val deferredList: List<Deferred<AdFlyweight?>> = availableAds.map { ad ->
                        val result: Deferred<AdFlyweight?> =
                            this@launch.async { loadAdInternal(slotId, adWidth, adHeight, ad) }
                        result
                    }

                    val allResults: List<AdFlyweight?> = deferredList.map { it.await() }
                    // 过滤空广告
                    val results: List<AdTrace> = allResults.filterIsInstance<AdTrace>()

                    // 看广告情况
                    for (ad in results) {
                        AdLogHub.Logger.withTag(
                            StringDecoder.decode("", "")
                        ).info(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + slotId + StringDecoder.decode(
                                "",
                                ""
                            ) + ad.adInfo.platformAdId + StringDecoder.decode(
                                "",
                                ""
                            ) + ad.price
                        )
                    }

                    // 取出价格最高的广告
                    val ad: AdTrace? = results.maxByOrNull { it.price }

                    if (ad != null) {
                        AdLogHub.Logger.withTag(
                            StringDecoder.decode("", "")
                        ).info(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + ad.adInfo.platformInfo + StringDecoder.decode(
                                "",
                                ""
                            ) + ad.adInfo.platformAdId + StringDecoder.decode(
                                "",
                                ""
                            ) + ad.price
                        )
                        callback?.onAdLoaded(ad)
                    } else {
                        callback?.onLoadTimeout()
                    }
                }
            }
        })
    }

    fun getAdIdForSlot(slotId: Int): Int? {
        return getAdIdForSlotSized(slotId, 0, 0)
    }

    fun getAdIdForSlotSized(slotId: Int, adWidth: Int, adHeight: Int): Int? {
        // 获取广告配置
        val slot = SlotCache.instance.findSlot(slotId)
        // 组装广告列表（瀑布流）
        val adList = mutableListOf<AdData?>()
        adList.addAll(slot?.biddingWaterfall?.waterfall ?: emptyList())
        adList.addAll(slot?.brandModel?.items ?: emptyList())
        adList.addAll(slot?.waterfall?.waterfall ?: emptyList())

        // 以第一个广告的结果为准
        for (ad in adList) {
            return AdCacheManager.instance.getNativeCode(ad?.adUnitId, adWidth, adHeight)
        }
        return null
    }

    fun hasAdCached(slotId: Int): Boolean {
        return hasAdCachedSized(slotId, 0, 0)
    }

    fun hasAdCachedSized(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        // 获取广告配置
        val slot = SlotCache.instance.findSlot(slotId)
        // 组装广告列表（瀑布流）
        val adList = mutableListOf<AdData?>()
        adList.addAll(slot?.biddingWaterfall?.waterfall ?: emptyList())
        adList.addAll(slot?.brandModel?.items ?: emptyList())
        adList.addAll(slot?.waterfall?.waterfall ?: emptyList())

        // 以第一个广告的结果为准
        for (ad in adList) {
            return AdCacheManager.instance.isReady(ad?.adUnitId, adWidth, adHeight)
        }
        return false
    }

    fun hasAdForSlot(slotId: Int): Boolean {
        return hasAdForSlotSized(slotId, 0, 0)
    }

    fun hasAdForSlotSized(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        // 获取广告配置
        val slot = SlotCache.instance.findSlot(slotId)
        // 组装广告列表（瀑布流）
        val adList = mutableListOf<AdData?>()
        adList.addAll(slot?.biddingWaterfall?.waterfall ?: emptyList())
        adList.addAll(slot?.brandModel?.items ?: emptyList())
        adList.addAll(slot?.waterfall?.waterfall ?: emptyList())

        // 以第一个广告的结果为准
        for (ad in adList) {
            return AdCacheManager.instance.isLoading(ad?.adUnitId, adWidth, adHeight)
        }
        return false
    }

    fun preloadAds(
        slotId: Int, adReqKey: Int, adDataList: List<AdData>, parallelAdFlyweightCallback: AdLoadListener,
        adWidth: Int, adHeight: Int
    ) {
        val batchCounter: AdBatchCounter =
            AdBatchCounter(parallelAdFlyweightCallback, adDataList.size)

        // 预加载广告
        for (adData in adDataList) {
            AdCacheManager.instance.fetchAd(
                AdRequest(
                    slotId,
                    Platforms.getPlatform(adData.platformId),
                    adData.adUnitId,
                    adData.extra
                ),
                batchCounter,
                adWidth,
                adHeight
            )
        }
    }

    fun showAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) {
        AdLogHub.Logger.withTag(
            StringDecoder.decode("", "")
        ).debug(
            StringDecoder.decode("", "") + slotId
        )

        loadAd(slotId, adWidth, adHeight)
    }

    /**
     * 广告加载逻辑（异步）
     */
    private suspend fun loadAdInternal(
        slotId: Int,
        width: Int,
        height: Int,
        adData: AdData?
    ): AdFlyweight? =
        suspendCoroutine<AdFlyweight?> { continuation ->

            if (slotId == 1010) {
                eventCallback?.onError(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            AdLogHub.Logger.withTag(
                StringDecoder.decode("", "")
            ).info(
                StringDecoder.decode(
                    "",
                    ""
                ) + slotId + StringDecoder.decode(
                    "",
                    ""
                ) + adData
            )


            AdCacheManager.instance.fetchAd(AdRequest(slotId, Platforms.getPlatform(adData?.platformId), adData?.adUnitId, adData?.extra), object : AdLoadListener{
                override fun onAdLoaded(adFlyweight: AdFlyweight?) {
                    if (adFlyweight is AdTrace) {
                        AdLogHub.Logger.withTag(
                            StringDecoder.decode("", "")
                        ).info(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + slotId + StringDecoder.decode(
                                "",
                                ""
                            ) + adData?.extra + StringDecoder.decode(
                                "",
                                ""
                            ) + adFlyweight.price
                        )
                    } else {
                        AdLogHub.Logger.withTag(
                            StringDecoder.decode("", "")
                        ).info(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + slotId + StringDecoder.decode(
                                "",
                                ""
                            ) + adData?.extra
                        )
                    }

                    continuation.resume(adFlyweight)
                }
            }, width, height)
        }

    /**
     * 设置广告事件回调
     */
    fun setAdEventCallback(adEventCallback: AdEventCallback) {
        setCallback(adEventCallback)
    }

    fun setCallback(callback: AdEventCallback?) {
        this.eventCallback = callback
    }

    fun release() {
        AdWorkshopRegistry.releaseAll()
    }

}
