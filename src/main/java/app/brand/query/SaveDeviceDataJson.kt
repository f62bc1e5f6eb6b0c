package app.brand.query

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun fromJson(json: String?): SaveDeviceData? {
    return try {
        val jsonObj = JSONObject(json ?: "")
        SaveDeviceData(
            deviceId = jsonObj.optInt(StringDecoder.decode("", "")),
            deviceType = jsonObj.optInt(StringDecoder.decode("", "")),
            deviceScene = jsonObj.optInt(StringDecoder.decode("", "")),
            deviceName = jsonObj.optString(StringDecoder.decode("", "")),
            brand = jsonObj.optString(StringDecoder.decode("", "")),
            rule = jsonObj.optString(StringDecoder.decode("", "")),
        )
    } catch (_: JSONException) {
        null
    }
}

fun SaveDeviceData.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), deviceId)
        put(StringDecoder.decode("", ""), deviceType)
        put(StringDecoder.decode("", ""), deviceScene)
        put(StringDecoder.decode("", ""), deviceName)
        put(StringDecoder.decode("", ""), brand)
        put(StringDecoder.decode("", ""), rule)
    }
}
