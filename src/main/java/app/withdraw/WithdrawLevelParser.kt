package app.withdraw

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// JSON keys, kept encoded and decoded at runtime
private val KEY_LEVEL_NUM = StringDecoder.decode("", "")
private val KEY_LEVEL_COUNT = StringDecoder.decode("", "")
private val KEY_LEVEL_RATE = StringDecoder.decode("", "")

fun parseLevelList(json: String?): WithdrawLevelListData? {
    return try {
        val array = JSONArray(json.orEmpty())
        val items = buildList {
            for (index in 0 until array.length()) {
                parseLevel(array.optJSONObject(index).toString())?.let { add(it) }
            }
        }
        WithdrawLevelListData(list = items)
    } catch (_: JSONException) {
        null
    }
}

fun parseLevel(json: String?): WithdrawLevelData? {
    return try {
        JSONObject(json.orEmpty()).let { root ->
            WithdrawLevelData(
                level = root.optInt(KEY_LEVEL_NUM),
                cnt = root.optInt(KEY_LEVEL_COUNT),
                rate = root.optString(KEY_LEVEL_RATE)
            )
        }
    } catch (_: JSONException) {
        null
    }
}
