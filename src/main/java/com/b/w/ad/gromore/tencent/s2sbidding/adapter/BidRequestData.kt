package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

fun App.appToJson(): JSONObject {
    val json = JSONObject()
    StringDecoder.decode("", "").let { json.put(it, id) }
    StringDecoder.decode("", "").let { json.put(it, bundle) }
    name?.let { json.put(StringDecoder.decode("", ""), it) }
    return json
}

fun BidRequest.bidRequestToJson(): JSONObject {
    val json = JSONObject()
    StringDecoder.decode("", "").let { json.put(it, id) }
    StringDecoder.decode("", "").let { json.put(it, JSONArray(imp.map { it.impToJson() })) }
    StringDecoder.decode("", "").let { json.put(it, app.appToJson()) }
    StringDecoder.decode("", "").let { json.put(it, device.deviceToJson()) }
    stringList?.let { json.put(StringDecoder.decode("", ""), JSONArray(it)) }
    StringDecoder.decode("", "").let { json.put(it, ext.extToJson()) }
    return json
}

fun Device.deviceToJson(): JSONObject {
    val json = JSONObject()
    StringDecoder.decode("", "").let { json.put(it, deviceType) }
    userAgent?.let { json.put(StringDecoder.decode("", ""), it) }
    ip?.let { json.put(StringDecoder.decode("", ""), it) }
    StringDecoder.decode("", "").let { json.put(it, width) }
    StringDecoder.decode("", "").let { json.put(it, height) }
    StringDecoder.decode("", "").let { json.put(it, language) }
    StringDecoder.decode("", "").let { json.put(it, os) }
    StringDecoder.decode("", "").let { json.put(it, connectionType) }
    geo?.let { json.put(StringDecoder.decode("", ""), it.geoToJson()) }
    ifa?.let { json.put(StringDecoder.decode("", ""), it) }
    deviceId?.let { json.put(StringDecoder.decode("", ""), it) }
    StringDecoder.decode("", "").let { json.put(it, dnt) }
    carrier?.let { json.put(StringDecoder.decode("", ""), it) }
    ppi?.let { json.put(StringDecoder.decode("", ""), it) }
    mccmnc?.let { json.put(StringDecoder.decode("", ""), it) }
    StringDecoder.decode("", "").let { json.put(it, ext.deviceExtToJson()) }
    return json
}

fun DeviceExt.deviceExtToJson(): JSONObject {
    val json = JSONObject()
    StringDecoder.decode("", "").let { json.put(it, vendor) }
    StringDecoder.decode("", "").let { json.put(it, model) }
    osVersion?.let { json.put(StringDecoder.decode("", ""), it) }
    return json
}

fun Ext.extToJson(): JSONObject {
    val json = JSONObject()
    StringDecoder.decode("", "").let { json.put(it, name) }
    StringDecoder.decode("", "").let { json.put(it, version) }
    extra?.let { json.put(StringDecoder.decode("", ""), it) }
    flag?.let { json.put(StringDecoder.decode("", ""), it) }
    flag2?.let { json.put(StringDecoder.decode("", ""), it) }
    StringDecoder.decode("", "").let { json.put(it, rank) }
    return json
}

fun Geo.geoToJson(): JSONObject {
    val json = JSONObject()
    StringDecoder.decode("", "").let { json.put(it, latitude) }
    longitude?.let { json.put(StringDecoder.decode("", ""), it.toFloat()) }
    accuracy?.let { json.put(StringDecoder.decode("", ""), it.toFloat()) }
    return json
}

fun Imp.impToJson(): JSONObject {
    val json = JSONObject()
    StringDecoder.decode("", "").let { json.put(it, id) }
    bidfloor?.let { json.put(StringDecoder.decode("", ""), it.toFloat()) }
    bidfloorCur?.let { json.put(StringDecoder.decode("", ""), it) }
    video?.let { json.put(StringDecoder.decode("", ""), it.videoToJson()) }
    StringDecoder.decode("", "").let { json.put(it, secure) }
    position?.let { json.put(StringDecoder.decode("", ""), it) }
    return json
}

fun Video.videoToJson(): JSONObject {
    val json = JSONObject()
    width?.let { json.put(StringDecoder.decode("", ""), it) }
    height?.let { json.put(StringDecoder.decode("", ""), it) }
    minDuration?.let { json.put(StringDecoder.decode("", ""), it) }
    maxDuration?.let { json.put(StringDecoder.decode("", ""), it) }
    return json
}
