package app.withdraw

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun parseContentData(json: String?): ContentData? {
    return try {
        val objectData = JSONObject(json ?: "")
        ContentData(
            contentString = objectData.optString(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseContentResponse(json: String?): ContentResponse? {
    return try {
        val objectData = JSONObject(json ?: "")
        ContentResponse(
            code = objectData.optInt(StringDecoder.decode("", "")),
            msg = objectData.optString(StringDecoder.decode("", "")),
            data = parseContentData(
                objectData.optJSONObject(StringDecoder.decode("", ""))?.toString()
            )
        )
    } catch (e: JSONException) {
        null
    }
}

fun ContentData.linkToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), contentString)
    }
}

fun ContentResponse.itemToJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), code)
        put(StringDecoder.decode("", ""), msg)
        put(StringDecoder.decode("", ""), data?.linkToJson())
    }
}
