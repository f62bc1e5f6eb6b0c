package app.api

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun parseStatusJson(json: String?): ApiResponse? {
    return try {
        val o = JSONObject(json ?: "")
        ApiResponse(
            code = o.optInt(StringDecoder.decode("", "")),
            msg = o.optString(StringDecoder.decode("", "")),
            data = parseDeviceJson(o.optJSONObject(StringDecoder.decode("", ""))?.toString())
        )
    } catch (e: JSONException) { null }
}

fun parseDeviceJson(json: String?): AddressData? {
    return try {
        val o = JSONObject(json ?: "")
        AddressData(
            province = o.optString(StringDecoder.decode("", "")),
            city = o.optString(StringDecoder.decode("", "")),
            county = o.optString(StringDecoder.decode("", "")),
            lat = o.optDouble(StringDecoder.decode("", "")),
            lon = o.optDouble(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) { null }
}

fun ApiResponse.toStatusJson(): JSONObject {
    val o = JSONObject()
    o.put(StringDecoder.decode("", ""), code)
    o.put(StringDecoder.decode("", ""), msg)
    o.put(StringDecoder.decode("", ""), data?.let { it.toDeviceJson() })
    return o
}

fun AddressData.toDeviceJson(): JSONObject {
    val o = JSONObject()
    o.put(StringDecoder.decode("", ""), province)
    o.put(StringDecoder.decode("", ""), city)
    o.put(StringDecoder.decode("", ""), county)
    o.put(StringDecoder.decode("", ""), lat)
    o.put(StringDecoder.decode("", ""), lon)
    return o
}
