/*
 * Keeps process-wide ad settings, set through init and two setters, and reads display and price
 * info from mediated ad objects. gather and gatherTTValue call a public getMediationManager method
 * on the ad by reflection and read its showEcpm. They return null when the ad is null, the method
 * is missing or fails, the result is not a MediationBaseManager, or showEcpm is null.
 */
package com.b.w.core.detail

import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

/**
 * 聚合广告入口：初始化状态，以及从聚合广告对象上取出实际展示的广告源信息
 */
object GatherEntry {

    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    var debug = false
        private set

    @JvmStatic
    var ylhBiddingNetworkName: String? = null
        private set

    @JvmStatic
    var pluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch? = null
        private set

    @JvmStatic
    fun init(context: Context, debug: Boolean) {
        // Stores the application context instead of the one passed in, so an Activity given here
        // is not held.
        this.context = context.applicationContext
        this.debug = debug
    }

    @JvmStatic
    fun setYlhBiddingNetworkName(name: String) {
        ylhBiddingNetworkName = name
    }

    @JvmStatic
    fun setCheckPanglePluginVersionExistingSwitch(switch: ICheckPanglePluginVersionExistingSwitch) {
        pluginVersionSwitch = switch
    }

    /** 聚合广告的展示信息（平台名、平台广告位、eCPM），取不到时为 null */
    @JvmStatic
    fun gather(ad: Any?): Map<String, Any?>? {
        val info = mediationManager(ad)?.showEcpm ?: return null
        return mapOf(KEY_SDK_NAME to info.sdkName, KEY_SLOT_ID to info.slotId, KEY_ECPM to info.ecpm)
    }

    /** 聚合广告的价格信息 */
    @JvmStatic
    fun gatherTTValue(ad: Any?): Map<String, Any?>? {
        val info = mediationManager(ad)?.showEcpm ?: return null
        return mapOf(KEY_ECPM to info.ecpm)
    }

    /** 广告请求 ID，取不到时为 null */
    @JvmStatic
    fun getRequestId(ad: Any?): String? = null

    /** TopOn 广告背后实际的广告对象，取不到时为 null */
    @JvmStatic
    fun getRealAdFromTopon(adInfo: ATAdInfo?): Pair<Int, Any?>? = null

    private fun mediationManager(ad: Any?): MediationBaseManager? = try {
        // as? turns a result of another type into null instead of throwing.
        ad?.javaClass?.getMethod("getMediationManager")?.invoke(ad) as? MediationBaseManager
    } catch (e: ReflectiveOperationException) {
        null
    }

    private const val KEY_SDK_NAME = "sdkName"
    private const val KEY_SLOT_ID = "slotId"
    private const val KEY_ECPM = "ecpm"
}
