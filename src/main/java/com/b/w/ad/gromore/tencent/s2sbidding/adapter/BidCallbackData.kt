package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import org.json.JSONObject

/**
 * 竞价结果回传
 *
 * @param result 1 胜出，2 落败
 * @param lossReason 落败原因，胜出时为 null
 * @param winnerAdn 胜出方，胜出时为 null
 */
class BidCallbackData(
    val bidId: String?,
    val result: Int,
    val price: Float,
    val lossReason: Int?,
    val winnerAdn: Int?,
    val extra: String?,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("bidId", bidId)
        put("result", result)
        put("price", price.toDouble())
        put("lossReason", lossReason)
        put("winnerAdn", winnerAdn)
        put("extra", extra)
    }
}
