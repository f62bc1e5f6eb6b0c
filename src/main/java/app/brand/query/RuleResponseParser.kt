package app.brand.query

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun parse(json: String?): RuleResponse? {
    return try {
        val outer = JSONObject(json ?: "")
        val code = outer.optInt(StringDecoder.decode("", ""))
        val msg = outer.optString(StringDecoder.decode("", ""))
        val dataObj = outer.optJSONObject(StringDecoder.decode("", ""))
        
        val data = if (dataObj != null) {
            val brand = dataObj.optString(StringDecoder.decode("", ""))
            val rule = dataObj.optString(StringDecoder.decode("", ""))
            DeviceBrand(brand = brand, rule = rule)
        } else {
            null
        }
        RuleResponse(code = code, msg = msg, data = data)
    } catch (_: JSONException) {
        null
    }
}
