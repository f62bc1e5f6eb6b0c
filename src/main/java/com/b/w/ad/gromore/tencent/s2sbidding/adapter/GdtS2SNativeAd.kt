/*
 * Adapts a native unified ad to the mediation SDK's custom native ad. Exposure and click events
 * from the ad data become the mediation's show and click callbacks. Destroying this object also
 * destroys the ad data.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

/** 广点通自渲染原生广告交给 GroMore：曝光、点击转给聚合 */
class GdtS2SNativeAd(
    val context: Context,
    val adData: NativeUnifiedADData,
    val adSlot: AdSlot,
) : MediationCustomNativeAd(), NativeADEventListener {

    init {
        adData.setNativeAdEventListener(this)
    }

    override fun onADExposed() = callAdShow()

    override fun onADClicked() = callAdClick()

    override fun onADError(error: AdError?) = Unit

    override fun onADStatusChanged() = Unit

    override fun onDestroy() {
        super.onDestroy()
        adData.destroy()
    }
}
