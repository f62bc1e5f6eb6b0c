/*
 * Base for Pangle/GroMore ads. startLoad calls the subclass's load, which builds its AdSlot with
 * createAdSlot and requests it through ttAdNative. Subclasses pass the SDK's mediation eCPM info
 * to reportRenderSuccess, reportShow and reportClick. These methods map the network name with
 * sdkId and turn the yuan price into fen with ecpmText, then hand the result to the inherited
 * reporting calls.
 */
package ad.feed

import ad.cache.AdInfo
import ad.cache.AdTrace
import ads.feed.AppEnv
import ads.feed.stringToDouble
import ads.log.AdLogHub
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import registry.PlatformRegistry
import java.text.DecimalFormat

/**
 * 穿山甲（GroMore 聚合）广告基类：开始加载时用 [createAdSlot] 向 [ttAdNative] 请求（[load]），
 * 聚合返回的实际广告源（平台、广告位、eCPM）随加载、曝光、点击上报
 */
abstract class BaseAd(adInfo: AdInfo) : AdTrace(adInfo) {

    /** 代码位参数 */
    class SlotParams(val codeId: String, val width: Float)

    /** 本广告的代码位 ID 和模板宽度（dp，未配置时为屏幕宽度） */
    @Suppress("PropertyName")
    val AdParams = SlotParams(
        adInfo.placementId,
        AppEnv.pxToDp(if (adInfo.width > 0) adInfo.width else AppEnv.screenWidth).toFloat(),
    )

    abstract fun createAdSlot(): AdSlot

    /** 向 SDK 请求广告 */
    abstract fun load()

    /**
     * The base start runs first, then the SDK request, so subclasses only implement load.
     */
    override fun startLoad() {
        super.startLoad()
        load()
    }

    /** 加载器，优先用前台 Activity */
    fun ttAdNative(): TTAdNative =
        TTAdSdk.getAdManager().createAdNative(AppEnv.getClusterConfigOrDefault().activityGetter?.getCurrentActivity())

    /** 聚合广告源名称对应的平台编号，未知时为 0（按本平台上报） */
    fun sdkId(sdkName: String?): Int {
        // A null or unrecognised name returns 0 at once, without a registry lookup.
        val platform = when (sdkName) {
            "pangle" -> 1
            "gdt" -> 2
            "baidu" -> 3
            "ks" -> 5
            else -> return 0
        }
        // A platform that PlatformRegistry does not know also yields 0.
        return PlatformRegistry.getPlatform(platform)?.platformNumber ?: 0
    }

    /** 曝光，带实际展示的广告源 */
    fun reportShow(sdkId: Int, slotId: String?, ecpm: String?) = onBidResult(sdkId, slotId, ecpm)

    /** 点击，带实际展示的广告源 */
    fun reportClick(sdkId: Int, slotId: String?, ecpm: String?) = onPriceReady(sdkId, slotId, ecpm)

    /** 记录展示的广告源信息 */
    fun reportShowInfo(info: MediationAdEcpmInfo?) {
        // Only logged under the subclass's simple name; nothing is reported from here.
        AdLogHub.Logger.withTag(javaClass.simpleName).info(info)
    }

    /** 渲染完成（可展示），带聚合填充的广告源和价格（分） */
    fun reportRenderSuccess(
        valueMap: Map<*, *>?, contentMap: Map<*, *>?, requestId: String?, manager: MediationBaseManager?,
    ) {
        // Prefers the manager's showEcpm. Without it, the first value of valueMap stands in for
        // the price, and the slot and network are null, so sdkId gives 0.
        val info = manager?.showEcpm
        val ecpm = info?.ecpm ?: valueMap?.values?.firstOrNull()?.toString()
        // ecpmText multiplies by 100 and drops trailing zeros: "1.5" gives "150", and a
        // non-numeric price gives "0".
        reportLoadSuccess(
            sdkId(info?.sdkName), info?.slotId, ecpmText(ecpm), contentMap, requestId,
        )
    }

    /** eCPM（元）转为价格文本（分） */
    protected fun ecpmText(ecpm: String?): String = DecimalFormat("0.##").format(stringToDouble(ecpm) * 100)
}
