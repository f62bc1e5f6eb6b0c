package app.ads2

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

// Returns null when the text is not valid JSON.
fun parse(json: String): NoviceSplashInfo? {
    return try {
        val o = JSONObject(json)

        val uuid = o.optString(StringDecoder.decode("", ""))
        val slotId = o.optInt(StringDecoder.decode("", ""))
        val platformId = o.optInt(StringDecoder.decode("", ""))
        val adId = o.optString(StringDecoder.decode("", ""))
        val price = o.optInt(StringDecoder.decode("", ""))

        NoviceSplashInfo(
            uuid = uuid,
            slotId = slotId,
            platformId = platformId,
            adId = adId,
            price = price
        )
    } catch (e: JSONException) {
        null
    }
}

fun NoviceSplashInfo.toJson(): JSONObject {
    val o = JSONObject()

    o.put(StringDecoder.decode("", ""), uuid)
    o.put(StringDecoder.decode("", ""), slotId)
    o.put(StringDecoder.decode("", ""), platformId)
    o.put(StringDecoder.decode("", ""), adId)
    o.put(StringDecoder.decode("", ""), price)

    return o
}
