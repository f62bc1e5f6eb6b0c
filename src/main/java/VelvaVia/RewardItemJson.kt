package VelvaVia

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * 解析 JSON 字符串以创建 RewardItem 对象
 *
 * @param json 包含 RewardItem 数据的 JSON 字符串
 * @return RewardItem 对象，如果解析失败则返回 null
 */
fun parseRewardItem(json: String?): RewardItem? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        RewardItem(
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optInt(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

/**
 * 将 RewardItem 对象转换为 JSON 对象
 *
 * @return 包含 RewardItem 数据的 JSON 对象
 */
@Throws(JSONException::class)
fun RewardItem.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), rewardName)
        put(StringDecoder.decode("", ""), rewardAmount)
    }
}
