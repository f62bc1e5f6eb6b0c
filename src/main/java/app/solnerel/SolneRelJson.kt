package app.solnerel

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseSolneRel(json: String?): SolneRel? {
    try {
        return JSONObject(json ?: "").let { jsonObject ->
            SolneRel(
                jsonObject.optString(StringDecoder.decode("", "")),
                jsonObject.optString(StringDecoder.decode("", "")),
                jsonObject.optString(StringDecoder.decode("", "")),
                jsonObject.optString(StringDecoder.decode("", "")),
                jsonObject.optString(StringDecoder.decode("", "")),
                jsonObject.optString(StringDecoder.decode("", "")),
            )
        }
    } catch (e: JSONException) {
    }
    return null
}

fun parseSolneRelList(json: String?): SolneRelList? {
    try {
        return JSONObject(json ?: "").let { jsonObject ->
            SolneRelList(jsonObject.optJSONArray(StringDecoder.decode("", "")).let { jsonArray ->
                if (jsonArray != null) {
                    mutableListOf<SolneRel?>().apply {
                        for (index in 0 until jsonArray.length()) {
                            add(parseSolneRel(jsonArray.optJSONObject(index).toString()))
                        }
                    }
                } else null
            })
        }
    } catch (e: JSONException) {
    }
    return null
}

fun SolneRel.toJson() = JSONObject().apply {
    put(StringDecoder.decode("", ""), title)
    put(StringDecoder.decode("", ""), time)
    put(StringDecoder.decode("", ""), img1)
    put(StringDecoder.decode("", ""), img2)
    put(StringDecoder.decode("", ""), mp3Url)
    put(StringDecoder.decode("", ""), level)
}

@Throws(JSONException::class)
fun SolneRelList.toJson() = JSONObject().apply {
    put(StringDecoder.decode("", ""), JSONArray().also { jsonArray ->
        ylist?.forEach { solneRel ->
            jsonArray.put(solneRel?.toJson())
        }
    })
}
