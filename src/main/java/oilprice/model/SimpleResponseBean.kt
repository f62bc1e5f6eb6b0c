package oilprice.model

import app.strings.StringDecoder
import org.json.JSONObject

data class SimpleResponseBean(
    val status: Int = 0,
    val code: Int = 0,
    val message: String = "",
    val data: String = ""
) {
    companion object {
        fun parseJson(jsonString: String): SimpleResponseBean? {
            return try {
                val jsonObject = JSONObject(jsonString)
                fromJson(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun fromJson(jsonObject: JSONObject): SimpleResponseBean {
            val status = jsonObject.optInt(StringDecoder.decode("", ""), 0)
            val code = jsonObject.optInt(StringDecoder.decode("", ""), 0)
            val message = jsonObject.optString(StringDecoder.decode("", ""), "")
            // data 字段是一个 String 类型
            val data = jsonObject.optString(StringDecoder.decode("", ""), "")

            return SimpleResponseBean(status, code, message, data)
        }
    }
}
