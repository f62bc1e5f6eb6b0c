package VelvaVia

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * 解析 JSON 字符串以创建 ScoreRecord 对象
 *
 * @param json 包含 ScoreRecord 数据的 JSON 字符串
 * @return ScoreRecord 对象，如果解析失败则返回 null
 */
fun parseScoreRecord(json: String?): ScoreRecord? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        ScoreRecord(
            jsonObject.optInt(StringDecoder.decode("", "")),
            jsonObject.optInt(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

/**
 * 将 ScoreRecord 对象转换为 JSON 对象
 *
 * @return 包含 ScoreRecord 数据的 JSON 对象
 */
@Throws(JSONException::class)
fun ScoreRecord.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        put(StringDecoder.decode("", ""), score)
        put(StringDecoder.decode("", ""), title)
        put(StringDecoder.decode("", ""), detail)
    }
}
