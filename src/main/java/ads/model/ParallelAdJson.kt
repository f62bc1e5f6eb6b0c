package ads.model

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun fromJson(json: String?): ParallelAd? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        ParallelAd(
            id = jsonObject.optInt(StringDecoder.decode("", "")),
            name = jsonObject.optString(StringDecoder.decode("", "")),
            type = jsonObject.optInt(StringDecoder.decode("", "")),
            order = jsonObject.optInt(StringDecoder.decode("", "")),
            biddingWaterfall = BiddingWaterfallJson.fromJson(jsonObject.optJSONObject(StringDecoder.decode("", ""))?.toString()),
            brand = jsonObject.optJSONObject(StringDecoder.decode("", ""))?.toString().let {
                AdTypeCodec.fromJson(it)
            },
            waterfall = ApiData.fromJson(
                jsonObject.optJSONObject(StringDecoder.decode("", ""))?.toString()),
        )
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}

fun ParallelAd.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        put(StringDecoder.decode("", ""), name)
        put(StringDecoder.decode("", ""), type)
        put(StringDecoder.decode("", ""), order)
        put(StringDecoder.decode("", ""), biddingWaterfall?.let {
            BiddingWaterfallJson.toJson(it)
        })
        put(StringDecoder.decode("", ""), brand?.let {
            AdTypeCodec.toJson(
                it
            )
        })
        put(StringDecoder.decode("",""), waterfall?.let {
            ApiData.toJson(it)
        })
    }
}
