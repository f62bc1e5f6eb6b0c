/*
 * Converts BiddingWaterfall to and from JSON with one shared Gson. Null, empty or malformed input
 * reads as null.
 */
package ads.model

import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.json.JSONObject

/** 广告位竞价层 [BiddingWaterfall] 与 JSON 互转，字段名同 [SlotBundleParser] */
object BiddingWaterfallJson {

    private val gson = Gson()

    /** 格式不对时返回 null */
    @JvmStatic
    fun fromJson(json: String?): BiddingWaterfall? {
        if (json.isNullOrEmpty()) return null
        return try {
            // Only JsonParseException is caught. The text "null" also gives null.
            gson.fromJson(json, BiddingWaterfall::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    @JvmStatic
    fun toJson(value: BiddingWaterfall): JSONObject = JSONObject(gson.toJson(value))
}
