package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/** 竞价返回的一条出价：出价 ID、价格（分）和广告素材 */
class Bid(
    @JvmField val id: String?,
    @JvmField val price: Float,
    @JvmField val adm: String?,
)
