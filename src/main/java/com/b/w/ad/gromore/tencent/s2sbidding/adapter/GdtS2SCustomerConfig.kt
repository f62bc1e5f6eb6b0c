package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import ads.feed.PlatformRegistry

/** 广点通服务端竞价的配置 */
object GdtS2SCustomerConfig {
    /** 广点通应用 ID（策略里平台 2 的应用 ID） */
    @JvmStatic
    val APP_ID: String get() = PlatformRegistry.instance.getPlatformName(2).orEmpty()
}
