/*
 * Maps JSON text to DeviceInfo and ResultRecord values and writes DeviceInfo back to a JSONObject.
 * Parsers use opt getters, so missing keys give 0 or an empty string instead of failing. The
 * single-object parsers turn malformed text into null.
 */
package app.brand.query

import app.brand.query.RuleResponse as ResultRecord
import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object RecordJson {

    @JvmStatic
    fun parseSession(json: String?): DeviceInfo? = try {
        // A null input becomes empty text, which JSONObject rejects, so the result is null.
        val j = JSONObject(json ?: "")
        DeviceInfo(
            id      = j.optInt(StringDecoder.decode("", "")),
            name    = j.optString(StringDecoder.decode("", "")),
            address = j.optString(StringDecoder.decode("", "")),
            alias   = j.optString(StringDecoder.decode("", "")),
            tag     = j.optString(StringDecoder.decode("", "")),
            type    = j.optInt(StringDecoder.decode("", "")),
            flags   = j.optInt(StringDecoder.decode("", "")),
            level   = j.optInt(StringDecoder.decode("", "")),
        )
    } catch (_: JSONException) {
        null
    }

    @JvmStatic
    fun parseSessionList(data: String?): List<DeviceInfo?>? {
        // Not guarded, so malformed data throws from here to the caller.
        val list = JSONArray(data)
        return (0 until list.length()).map {
            // Elements that are not objects pass null to parseSession and yield null entries, so
            // the list keeps the array's length.
            parseSession(list.optJSONObject(it)?.toString())
        }
    }

    @JvmStatic
    fun parseResult(json: String?): ResultRecord? = try {
        val j = JSONObject(json ?: "")
        ResultRecord(
            code  = j.optInt(StringDecoder.decode("", "")),
            msg   = j.optString(StringDecoder.decode("", "")),
            data = j.optJSONObject(StringDecoder.decode("", ""))?.let { v ->
                DeviceBrand(
                    brand = v.optString(StringDecoder.decode("", "")),
                    rule  = v.optString(StringDecoder.decode("", "")),
                )
            },
        )
    } catch (_: JSONException) {
        null
    }

    @JvmStatic
    fun sessionToJson(session: DeviceInfo): JSONObject = JSONObject().apply {
        put(StringDecoder.decode("", ""),     session.id)
        put(StringDecoder.decode("", ""),     session.name)
        put(StringDecoder.decode("", ""),         session.address)
        put(StringDecoder.decode("", ""),         session.alias)
        put(StringDecoder.decode("", ""),         session.tag)
        put(StringDecoder.decode("", ""), session.type)
        put(StringDecoder.decode("", ""),     session.flags)
        put(StringDecoder.decode("", ""),             session.level)
    }
}
