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
            dayMode = obj.optInt(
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
            claimed = obj.optBoolean(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            rewardAmount = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            rewardName = obj.optString(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            rewardType = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            sortOrder = obj.optInt(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            visible = obj.optBoolean(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            progress = obj.optInt(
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
            dayMode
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
            claimed
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            rewardAmount
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            rewardName
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            rewardType
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            sortOrder
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            visible
        )
        put(
            StringDecoder.decode(
                "",
                ""
            ),
            progress
        )
    }
}
