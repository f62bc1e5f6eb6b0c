package app.withdraw

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.withdraw.WalletAdditional as WalletExtra

internal fun thumbnailFromJson(json: String?): WalletExtra? {
    return try {
        val obj = JSONObject(json.orEmpty())
        WalletExtra(
            flagName = obj.optString(StringDecoder.decode("", "")),
            viewCount = obj.optInt(StringDecoder.decode("", "")),
            needViewCount = obj.optInt(StringDecoder.decode("", "")),
            loginDay = obj.optInt(StringDecoder.decode("", "")),
            needLoginDays = obj.optInt(StringDecoder.decode("", "")),
            canWithDraw = obj.optBoolean(StringDecoder.decode("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}

@Throws(JSONException::class)
internal fun WalletExtra.extraToJson(): JSONObject {
    val extra = this
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), extra.flagName)
        put(StringDecoder.decode("", ""), extra.viewCount)
        put(StringDecoder.decode("", ""), extra.needViewCount)
        put(StringDecoder.decode("", ""), extra.loginDay)
        put(StringDecoder.decode("", ""), extra.needLoginDays)
        put(StringDecoder.decode("", ""), extra.canWithDraw)
    }
}

internal fun galleryFromJson(json: String?): WalletConfigData? {
    return try {
        val obj = JSONObject(json.orEmpty())
        val coinValue = obj.optInt(StringDecoder.decode("", ""))
        val coinArray = obj.optJSONArray(StringDecoder.decode("", ""))
        val list = coinArray?.let {
            val out = mutableListOf<WalletItemData?>()
            for (i in 0 until it.length()) {
                val item = it.optJSONObject(i).toString()
                out.add(galleryItemFromJson(item))
            }
            out
        }
        WalletConfigData(
            coinValue = coinValue,
            coinList = list,
            updateTime = obj.optString(StringDecoder.decode("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}

internal fun galleryItemFromJson(json: String?): WalletItemData? {
    return try {
        val obj = JSONObject(json.orEmpty())
        WalletItemData(
            coinValue = obj.optInt(StringDecoder.decode("", "")),
            remain = obj.optInt(StringDecoder.decode("", "")),
            additional = thumbnailFromJson(obj.optJSONObject(StringDecoder.decode("", ""))?.toString())
        )
    } catch (_: JSONException) {
        null
    }
}

internal fun WalletItemData.galleryItemToJson(): JSONObject {
    val item = this
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), item.coinValue)
        put(StringDecoder.decode("", ""), item.remain)
        put(StringDecoder.decode("", ""), item.additional?.let { it.extraToJson() })
    }
}

@Throws(JSONException::class)
internal fun WalletConfigData.galleryToJson(): JSONObject {
    val gallery = this
    val list = JSONArray()
    gallery.coinList?.forEach { item ->
        list.put(if (item != null) item.galleryItemToJson() else null)
    }
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), gallery.coinValue)
        put(StringDecoder.decode("", ""), list)
        put(StringDecoder.decode("", ""), gallery.updateTime)
    }
}
