package ad.cache

import ads.log.AdLogHub
import ads.error.ApiError
import ad.cache.AdErrorItem as ErrorFlyweight
import ad.cache.AdErrorListener as AdStateListener
import ads.error.ApiError7001
import ads.error.ApiError7002
import ads.error.ApiError7003
import ads.feed.AppEnv
import android.os.SystemClock
import app.strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AdCacheManager private constructor() {

    companion object {
        @JvmStatic
        val instance: AdCacheManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdCacheManager() }

        const val adExpiryMillis = 3_000_000L
        const val cleanupIntervalMillis = 30_000L
    }

    /**
     * Map key = "${platformAdId}_${width}_${height}"
     */
    private val flyweights = ConcurrentHashMap<String, AdFlyweight?>()

    init {
        val mutex = Mutex()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    // 定时清理失效的缓存实例
                    while (true) {
                        delay(cleanupIntervalMillis)
                        val iterator = flyweights.entries.iterator()
                        while (iterator.hasNext()) {
                            if (evictIfStale(iterator.next().value)) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun evictIfStale(fw: AdFlyweight?): Boolean {
        // 未超过 adExpiryMillis 且状态不在 3..6 之间的实例保留
        if (fw != null && SystemClock.elapsedRealtime() - fw.createdAt() < adExpiryMillis
            && !(fw is AdTrace && (fw.getStatus() in arrayOf(3, 4, 5, 6)))
        ) {
            return false
        }

        // 超时或状态为 5 的实例先销毁
        if ((fw != null && SystemClock.elapsedRealtime() - fw.createdAt() >= adExpiryMillis) ||
            (fw is AdTrace && fw.getStatus() == 5)
        ) {
            AdLogHub.withTag(
                StringDecoder.decode("", "")
            ).info(
                StringDecoder.decode(
                    "",
                    ""
                ) + fw + StringDecoder.decode(
                    "",
                    ""
                ) + fw?.adType
            )
            fw?.destroy()
        }
        return true // 'evicted'
    }
    /**
     * 获取缓存实例
     */
    private fun getOrCreate(adInfo: AdInfo): AdFlyweight? {
        val key = "${adInfo.platformAdId}_${adInfo.adWidth}_${adInfo.adHeight}"
        if (!flyweights.containsKey(key)) {
            // 创建新实例
            val contentWorkshop = AdWorkshopRegistry.getAdWorkshop(adInfo.platformInfo?.platformNumber)
            if(contentWorkshop == null) {
                AdLogHub.withTag(
                    StringDecoder.decode("", "")
                ).error(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + adInfo.platformInfo?.platformNumber
                )
                flyweights[key] = ErrorFlyweight(ApiError7001())
            } else {
                if(!contentWorkshop.startupDone || !contentWorkshop.startupDone) {
                    contentWorkshop.initialize(AppEnv.getContext())
                }
                AdLogHub.withTag(
                    StringDecoder.decode("", "")
                ).debug(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + contentWorkshop::class.simpleName
                )
                val newFlyweight: AdFlyweight? = contentWorkshop.createAd(adInfo)
                if (newFlyweight == null) {
                    AdLogHub.withTag(
                        StringDecoder.decode("", "")
                    ).error(
                        StringDecoder.decode(
                            "",
                            ""
                        ) + adInfo.source
                    )
                    flyweights[key] = ErrorFlyweight(ApiError7002())
                } else {
                    flyweights[key] = newFlyweight
                    AdLogHub.withTag(
                        StringDecoder.decode("", "")
                    ).debug(
                        StringDecoder.decode(
                            "",
                            ""
                        ) + newFlyweight::class.simpleName + StringDecoder.decode(
                            "",
                            ""
                        ) + adInfo
                    )
                }
            }
        }
        return flyweights[key]
    }

    fun getNativeCode(platformAdId: String?, adWidth: Int, adHeight: Int): Int? {
        val flyweight = flyweights["${platformAdId}_${adWidth}_${adHeight}"]
        return if (flyweight is AdTrace) flyweight.price else null
    }

    fun isReady(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val flyweight = flyweights["${platformAdId}_${adWidth}_${adHeight}"]
        return flyweight != null && flyweight.adType == 2
    }

    fun isLoading(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val flyweight = flyweights["${platformAdId}_${adWidth}_${adHeight}"]
        return flyweight != null && flyweight.adType == 1
    }

    /**
     * 加载广告实例
     */
    private fun loadAd(
        adTrackData: AdTrackData,
        flyweightCallback: AdLoadListener?,
        adWidth: Int,
        adHeight: Int
    ): AdFlyweight? {
        val platformAdId = adTrackData.platformAdId
        val adInfo = AdInfo(adTrackData.source, adTrackData.platformInfo, platformAdId, adTrackData.typeCode?.toInt(), "", adWidth, adHeight)
        val flyweight: AdFlyweight? = getOrCreate(adInfo)
        if (flyweight == null) {
            flyweightCallback?.onAdLoaded(ErrorFlyweight(ApiError7003()))
        } else {
            if (flyweight is AdTrace) {
                flyweight.addLoadCallback(object : AdStateListener {
                    override fun onAdReady() {
                        flyweightCallback?.onAdLoaded(flyweight)
                    }
                    override fun onAdError(adError: ApiError) {
                        flyweightCallback?.onAdLoaded(ErrorFlyweight(adError))
                    }
                })
                flyweight.startLoad()
            } else {
                flyweightCallback?.onAdLoaded(flyweight)
            }
        }
        // 存储广告实例
        flyweights[platformAdId + "_" + adWidth + "_" + adHeight] = flyweight
        return flyweight
    }

    /**
     * 获取加载广告实例
     */
    fun fetchAd(
        adTrackData: AdTrackData,
        adFlyweightCallback: AdLoadListener,
        adWidth: Int,
        adHeight: Int
    ) {
        val cacheKey = adTrackData.platformAdId + "_" + adWidth + "_" + adHeight
        if (evictIfStale(flyweights[cacheKey])) {
            flyweights.remove(cacheKey)
        }

        val flyweight: AdFlyweight? = flyweights[cacheKey]
        if (flyweight == null) {
            // 缓存中没有, 重新加载
            AdLogHub.withTag(
                StringDecoder.decode("", "")
            ).debug(
                StringDecoder.decode(
                    "",
                    ""
                ) + cacheKey
            )
            loadAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
        } else if (flyweight is AdTrace) {
            // 加载实例可能出现的 AdTrace state
            val stl = StringDecoder.decode(
                "",
                ""
            )
            val end = StringDecoder.decode(
                "",
                ""
            )
            AdLogHub.withTag(
                StringDecoder.decode("", "")
            ).debug(
                stl + cacheKey + end + flyweight.getStatus()
            )
            when (flyweight.getStatus()) {
                0 -> {
                    // 尚未加载, 注册回调后开始加载
                    flyweight.addLoadCallback(object : AdStateListener {
                        override fun onAdReady() {
                            adFlyweightCallback.onAdLoaded(flyweight)
                        }
                        override fun onAdError(adError: ApiError) {
                            adFlyweightCallback.onAdLoaded(ErrorFlyweight(adError))
                        }
                    })
                    flyweight.startLoad()
                }
                1 -> {
                    // 加载中, 只注册回调
                    flyweight.addLoadCallback(object : AdStateListener {
                        override fun onAdReady() {
                            adFlyweightCallback.onAdLoaded(flyweight)
                        }

                        override fun onAdError(adError: ApiError) {
                            adFlyweightCallback.onAdLoaded(ErrorFlyweight(adError))
                        }
                    })
                }
                2 -> {
                    adFlyweightCallback.onAdLoaded(flyweight)
                }
                3, 4 -> {
                    // 去掉对应的缓存, 再执行加载
                    flyweights.remove(cacheKey)
                    loadAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
                }
                5, 6 -> {
                    // 去掉对应的缓存, 再执行加载
                    flyweights.remove(cacheKey)
                    loadAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
                }
                else -> {}
            }
        } else {
            // 不是 AdTrace 的缓存, 直接返回
            AdLogHub.withTag(
                StringDecoder.decode("", "")
            ).error(
                StringDecoder.decode(
                    "",
                    ""
                ) + cacheKey + StringDecoder.decode(
                    "",
                    ""
                ) + flyweight
            )
            adFlyweightCallback.onAdLoaded(flyweight)
        }
    }
}
