/*
 * Data classes for one OpenRTB bid request. BidRequest holds the impressions, app, device and ext
 * parts. Device nests an optional Geo and a required DeviceExt, and Imp nests an optional Video.
 * The classes only carry values; toJson hands serialization to bidRequestToJson.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/** 竞价请求（OpenRTB），由 GDTS2SRequest.buildBidRequest 组装，序列化见 bidRequestToJson */
data class BidRequest(
    val id: String,
    val imp: List<Imp>,
    val app: App,
    val device: Device,
    val stringList: List<String>?,
    val ext: Ext,
) {
    /**
     * Delegates to the bidRequestToJson extension, so the JSON layout comes from that function.
     */
    fun toJson() = bidRequestToJson()
}

/** 广告位曝光机会 */
data class Imp(
    val id: String,
    val bidfloor: Float?,
    val bidfloorCur: String?,
    val video: Video?,
    val position: String?,
    val secure: Int,
)

data class Video(val width: Int?, val height: Int?, val minDuration: Int?, val maxDuration: Int?)

data class Geo(val latitude: Double, val longitude: Double?, val accuracy: Double?)

data class Device(
    val userAgent: String?,
    val geo: Geo?,
    val ip: String?,
    val width: Int,
    val height: Int,
    val connectionType: Int,
    val deviceId: String?,
    val language: String?,
    val ifa: String?,
    val dnt: String,
    val carrier: String?,
    val os: String,
    val ppi: String?,
    val deviceType: Int,
    val mccmnc: String?,
    val ext: DeviceExt,
)

data class DeviceExt(val vendor: String, val model: String, val osVersion: String?)

data class Ext(
    val name: String?,
    val version: Boolean,
    val extra: String?,
    val flag: Boolean?,
    val flag2: Boolean?,
    val rank: String?,
)
