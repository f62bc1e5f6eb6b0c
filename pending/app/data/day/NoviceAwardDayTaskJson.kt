package app.data.day

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * Converts a JSON string to a [NoviceAwardDayTask] object.
 * Returns null if parsing fails.
 */
fun fromJson(json: String?): NoviceAwardDayTask? {
    return try {
        val obj = JSONObject(json ?: "")
        NoviceAwardDayTask(
            id = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            month = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            day = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            isSuperDay = obj.optBoolean(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            growthType = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            videoPath = obj.optString(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            flowTime = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            relaxTime = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            isDownload = obj.optBoolean(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            downloadCount = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
    } catch (e: JSONException) {
        null
    }
}

/**
 * Serializes a [NoviceAwardDayTask] object to a [JSONObject].
 */
@Throws(JSONException::class)
fun NoviceAwardDayTask.toJson(): JSONObject {
    return JSONObject().apply {
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            id
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            month
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            day
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            isSuperDay
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            growthType
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            videoPath
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            flowTime
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            relaxTime
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            isDownload
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            downloadCount
        )
    }
}
