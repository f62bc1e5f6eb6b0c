package ad.cache

import ads.error.ApiError
import ads.error.ApiError9001
import ads.error.ApiError9002
import ads.feed.AppEnv
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 可加载的广告实例基类：各平台的广告类继承它，在 SDK 回调里报告加载、曝光、点击、关闭。
 *
 * 状态见 [AdFlyweight.adType]；加载超过 [LOAD_TIMEOUT_MS] 未返回按失败处理。
 * 事件带 uuid、广告位、平台、价格回调给展示方的 [AdEventListener] 和配置里的 TrackListener。
 */
abstract class AdTrace(val adInfo: AdInfo) : AdFlyweight {

    val uuid: String = UUID.randomUUID().toString()

    var requestId: String = ""

    var state: Int = 0
        protected set

    private var loadedPrice = 0

    /** 聚合平台实际填充的广告源（平台编号、广告位 ID），未知时为本平台 */
    var waterfallPlatformId = 0
        private set
    var waterfallId = ""
        private set

    /** 价格（分） */
    open val price: Int get() = loadedPrice

    private val createTime = SystemClock.elapsedRealtime()
    private val loadCallbacks = CopyOnWriteArrayList<AdErrorListener>()
    private val handler = Handler(Looper.getMainLooper())
    private val loadTimeout = Runnable { onLoadFailed(ApiError9001()) }
    private var showCallback: AdEventListener? = null
    private var showActivity: Activity? = null
    private var showTime = 0L

    /** 展示后 SDK 打开的广告页，销毁时回调 [onActivityDestroy] */
    val reporter: AdActivityTrace = AdActivityTrace(object : ActivityListener() {
        override fun onActivityDestroyed(activity: Activity) {
            if (activity === reporter.currentActivity) onActivityDestroy()
        }
    })

    override val adType: Int get() = state

    override fun createdAt() = createTime

    fun getStatus() = state

    private val slotId get() = adInfo.source
    private val platformId get() = adInfo.platformInfo?.platformNumber ?: 0
    /** The ad's kind as the reporter counts it: 400 rewarded, 300 interstitial / full screen (types 400-600), else its type. */
    private val modelId get() = when {
        this is RewardVerifier -> 400
        (adInfo.adType ?: 0) in 400..600 -> 300
        else -> adInfo.adType ?: 0
    }
    private val sourcePlatformId get() = if (waterfallPlatformId != 0) waterfallPlatformId else platformId
    private val sourceId get() = waterfallId.ifEmpty { adInfo.placementId }

    fun addLoadCallback(listener: AdErrorListener) {
        loadCallbacks.add(listener)
    }

    /** 开始加载；子类先调 super 再向 SDK 请求 */
    open fun startLoad() {
        state = 1
        handler.postDelayed(loadTimeout, LOAD_TIMEOUT_MS)
        AppEnv.getClusterConfigOrDefault().trackListener?.onAdRequested(
            uuid, slotId, modelId, platformId, adInfo.placementId, sourcePlatformId, sourceId, price
        )
    }

    /** 子类在此调用 SDK 展示 */
    protected open fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
    }

    override fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        if (state != 2) {
            flyweightShowCallback?.onAdFailed(ApiError9002())
            return
        }
        showCallback = flyweightShowCallback
        showActivity = activity
        showTime = SystemClock.elapsedRealtime()
        state = 3
        activity.application.registerActivityLifecycleCallbacks(reporter)
        doShow(activity, parentView, flyweightShowCallback)
    }

    /** 加载成功，price 为 SDK 给出的价格文本 */
    fun onLoadSuccess(price: String? = null) {
        if (state != 1) return
        handler.removeCallbacks(loadTimeout)
        loadedPrice = price?.toFloatOrNull()?.toInt() ?: 0
        state = 2
        loadCallbacks.forEach { it.onAdReady() }
        loadCallbacks.clear()
    }

    fun reportLoaded(price: String? = null, contentMap: Map<*, *>? = null) = onLoadSuccess(price)

    fun onLoadFailed(adError: ApiError) {
        if (state != 1) return
        handler.removeCallbacks(loadTimeout)
        state = 5
        reportError(adError)
        loadCallbacks.forEach { it.onAdError(adError) }
        loadCallbacks.clear()
    }

    fun onLoadFailedWithCode(code: Int?, message: String?) = onLoadFailed(ApiError(code ?: -1, message))

    fun onShowFailedWithCode(code: Int?, message: String?) = onExposureFailed(ApiError(code ?: -1, message))

    /** 展示失败 */
    fun onExposureFailed(adError: ApiError) {
        state = 5
        reportError(adError)
        showCallback?.onAdFailed(adError)
    }

    /** 曝光 */
    fun reportExpose(price: String? = null) {
        price?.toFloatOrNull()?.let { loadedPrice = it.toInt() }
        AppEnv.getClusterConfigOrDefault().trackListener?.onAdShow(slotId, modelId, showActivity)
        showCallback?.onAdShowing()
    }

    fun reportShow(price: String?) = reportExpose(price)

    fun reportClick(price: String? = null) {
        AppEnv.getClusterConfigOrDefault().trackListener?.onAdClicked(
            uuid, slotId, modelId, platformId, adInfo.placementId, sourcePlatformId, sourceId, price(price),
            showDuration(), requestId
        )
        showCallback?.onAdClicked()
    }

    /** 聚合平台加载成功，带实际填充的广告源 */
    fun reportLoadSuccess(
        waterfallPlatformId: Int, waterfallId: String?, price: String?, contentMap: Map<*, *>?, requestId: String?,
    ) {
        setSource(waterfallPlatformId, waterfallId, requestId)
        onLoadSuccess(price)
    }

    /** 聚合平台曝光，带实际展示的广告源 */
    fun onBidResult(waterfallPlatformId: Int, waterfallId: String?, price: String?, requestId: String? = null) {
        setSource(waterfallPlatformId, waterfallId, requestId)
        reportExpose(price)
    }

    /** 聚合平台点击，带实际展示的广告源 */
    fun onPriceReady(waterfallPlatformId: Int, waterfallId: String?, price: String?, requestId: String? = null) {
        setSource(waterfallPlatformId, waterfallId, requestId)
        reportClick(price)
    }

    /** 聚合平台内某个广告源请求失败 */
    fun reportPlatformResult(
        waterfallPlatformId: Int, waterfallId: String, price: Int, code0: Int, code1: Int, message: String,
    ) {
        AppEnv.getClusterConfigOrDefault().trackListener?.onAdError(
            uuid, slotId, modelId, waterfallPlatformId, waterfallId, price, code0, code1, message
        )
    }

    private fun setSource(waterfallPlatformId: Int, waterfallId: String?, requestId: String?) {
        this.waterfallPlatformId = waterfallPlatformId
        this.waterfallId = waterfallId.orEmpty()
        requestId?.let { this.requestId = it }
    }

    /** 广告关闭：上报展示时长后回调关闭 */
    fun onDestroyReport() {
        if (state == 4 || state == 6) return
        state = 4
        val duration = showDuration()
        AppEnv.getClusterConfigOrDefault().trackListener?.onAdClosed(
            uuid, slotId, modelId, platformId, adInfo.placementId, sourcePlatformId, sourceId, price,
            1, duration, duration, showActivity, requestId
        )
        showCallback?.onAdReported(uuid, slotId, platformId, adInfo.placementId, price.toLong(), duration, requestId)
        showCallback?.onAdClosed()
    }

    override fun destroy() {
        handler.removeCallbacks(loadTimeout)
        loadCallbacks.clear()
        state = 6
        release()
    }

    /** 广告页已销毁 */
    open fun onActivityDestroy() {
    }

    override fun release() {
        showActivity?.application?.unregisterActivityLifecycleCallbacks(reporter)
        showCallback = null
        showActivity = null
    }

    private fun reportError(adError: ApiError) {
        AppEnv.getClusterConfigOrDefault().trackListener?.onAdError(
            uuid, slotId, modelId, platformId, adInfo.placementId, price, adError.errorCode, 0, adError.toString()
        )
    }

    private fun price(text: String?) = text?.toFloatOrNull()?.toInt() ?: price

    private fun showDuration() = if (showTime == 0L) 0L else SystemClock.elapsedRealtime() - showTime

    override fun toString() = "${javaClass.simpleName}($adInfo, state=$state, price=$price)"

    companion object {
        const val LOAD_TIMEOUT_MS = 10_000L

        /** 参数非空校验，见 [ArgumentChecks.checkArguments] */
        @JvmStatic
        fun trace(
            name1: String, keyWrap1: String, obj1: String?,
            name2: String, keyWrap2: String, obj2: String?,
            name3: String, keyWrap3: String, obj3: String?,
        ) = ArgumentChecks.checkArguments(name1, keyWrap1, obj1, name2, keyWrap2, obj2, name3, keyWrap3, obj3)
    }
}
