/*
 * Turns the bid endpoint's JSON into Bid, SeatBid and BidResponse objects. It uses org.json's opt
 * getters, so absent fields become null, empty lists or a zero price instead of exceptions.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import org.json.JSONObject

/**
 * 竞价结果（OpenRTB）：请求 ID、各席位的出价，以及加载广告时交给广点通的 token
 */
class BidResponse(
    @JvmField val requestId: String?,
    @JvmField val seatBids: List<SeatBid>,
    @JvmField val token: String?,
)

/** 一个席位的出价 */
class SeatBid(@JvmField val bids: List<Bid>)

/** 竞价接口的外层应答：[Bid.adm] 是 Base64 编码的 [BidResponse] */
class BidResponseSource(val bid: Bid)

/**
 * A missing bid object is parsed as an empty JSONObject, which gives a Bid with null id and adm
 * and a price of 0.
 */
fun parseBidResponseSource(json: JSONObject): BidResponseSource =
    BidResponseSource(parseBid(json.optJSONObject("bid") ?: JSONObject()))

fun parseFromJson(json: JSONObject): BidResponse {
    /**
     * With no seatbid array the list has zero seats; a seat without a bid array becomes an empty
     * SeatBid.
     */
    val seats = json.optJSONArray("seatbid")
    return BidResponse(
        json.optString("id").ifEmpty { null },
        List(seats?.length() ?: 0) { i ->
            val bids = seats!!.getJSONObject(i).optJSONArray("bid")
            SeatBid(List(bids?.length() ?: 0) { j -> parseBid(bids!!.getJSONObject(j)) })
        },
        json.optString("token").ifEmpty { null },
    )
}

private fun parseBid(json: JSONObject) = Bid(
    json.optString("id").ifEmpty { null },
    json.optDouble("price", 0.0).toFloat(),
    json.optString("adm").ifEmpty { null },
)
