/*
 * Parses a strategy string with one shared Gson. Null, empty or malformed text gives null.
 */
package ads.model

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** 把策略 JSON 解析为 [SlotBundle]，格式不对时返回 null */
object SlotBundleParser {

    private val gson = Gson()

    @JvmStatic
    fun parse(raw: String?): SlotBundle? {
        if (raw.isNullOrEmpty()) return null
        return try {
            // Only JsonParseException is caught. The text "null" also yields null.
            gson.fromJson(raw, SlotBundle::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }
}
