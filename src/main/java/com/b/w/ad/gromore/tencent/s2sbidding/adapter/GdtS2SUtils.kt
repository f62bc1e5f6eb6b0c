package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import com.bytedance.sdk.openadsdk.AdSlot

/** 广点通原生广告的加载参数 */
object GdtS2SUtils {
    /** 视频最长时长（秒）；GroMore 的 AdSlot 不带这项，0 表示不限 */
    @JvmStatic
    fun getMaxVideoDuration(adSlot: AdSlot?): Int = 0

    /** 视频最短时长（秒）；GroMore 的 AdSlot 不带这项，0 表示不限 */
    @JvmStatic
    fun getMinVideoDuration(adSlot: AdSlot?): Int = 0
}
