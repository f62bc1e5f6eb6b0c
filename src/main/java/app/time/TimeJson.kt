package app.time

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses a server time from JSON.
 *
 * Returns null if the JSON is malformed; a missing timestamp field yields 0.
 *
 * @param jsonString Raw JSON string.
 * @return Parsed [TimeData] or null.
 */
fun parseTimeData(jsonString: String): TimeData? {
    return try {
        val json = JSONObject(jsonString)

        TimeData(
            timestamp = json.optLong(
                StringDecoder.decode("", "")
            ),
        )
    } catch (_: JSONException) {
        null
    }
}

/**
 * Parses a server time response from JSON.
 *
 * The response contains the response code, message, and the nested time data
 * object (parsed recursively via [parseTimeData]).
 *
 * @param jsonString Raw JSON string.
 * @return Parsed [TimeResponse] or null if the JSON is malformed.
 */
fun parseTimeResponse(jsonString: String): TimeResponse? {
    return try {
        val json = JSONObject(jsonString)

        TimeResponse(
            code = json.optInt(
                StringDecoder.decode("", "")
            ),
            msg = json.optString(
                StringDecoder.decode("", "")
            ),
            data = json.optJSONObject(
                StringDecoder.decode("", "")
            )?.let {
                parseTimeData(it.toString())
            },
        )
    } catch (_: JSONException) {
        null
    }
}

// ════════════════════════════════════════════════════════════════════
// JSON serialization
// ════════════════════════════════════════════════════════════════════

fun timeDataToJson(timeData: TimeData): JSONObject =
    JSONObject().apply {
        put(
            StringDecoder.decode("", ""),
            timeData.timestamp,
        )
    }

fun timeResponseToJson(response: TimeResponse): JSONObject =
    JSONObject().apply {
        put(
            StringDecoder.decode("", ""),
            response.code,
        )
        put(
            StringDecoder.decode("", ""),
            response.msg,
        )
        put(
            StringDecoder.decode("", ""),
            response.data?.let { timeDataToJson(it) },
        )
    }
