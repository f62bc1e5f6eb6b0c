package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.qq.e.ads.nativ.NativeExpressADView

/** 广点通模板原生广告交给 GroMore；渲染、曝光、点击由加载器按视图转来 */
class GdtS2SNativeExpressAd(
    val expressView: NativeExpressADView,
    val adSlot: AdSlot,
) : MediationCustomNativeAd()
