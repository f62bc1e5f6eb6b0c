package app.stats

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseCashUser(json: String): CashUser? {
    return try {
        val obj = JSONObject(json)
        CashUser(
            name = obj.optString(StringDecoder.decode("", "")),
            avatar = obj.optString(StringDecoder.decode("", "")),
            cash = obj.optLong(StringDecoder.decode("", "")),
            time = obj.optString(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun parsePackData(json: String): PackData? {
    return try {
        val obj = JSONObject(json)
        val usersArr = obj.optJSONArray(StringDecoder.decode("", ""))
        val users = usersArr?.let {
            val list = ArrayList<CashUser?>()
            for (i in 0 until it.length()) {
                list.add(parseCashUser(it.optJSONObject(i).toString()))
            }
            list
        }
        val totalDataObj = obj.optJSONObject(StringDecoder.decode("", ""))
        val totalData = totalDataObj?.let {
            parseTotalData(it.toString())
        }
        PackData(
            users = users,
            totalData = totalData
        )
    } catch (e: JSONException) {
        null
    }
}

fun cashUserToJson(cashUser: CashUser): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), cashUser.name)
        put(StringDecoder.decode("", ""), cashUser.avatar)
        put(StringDecoder.decode("", ""), cashUser.cash)
        put(StringDecoder.decode("", ""), cashUser.time)
    }
}

fun packDataToJson(packData: PackData): JSONObject {
    return JSONObject().apply {
        val usersArr = JSONArray().apply {
            packData.users?.forEach { cashUser ->
                put(cashUser?.let { cashUserToJson(it) })
            }
        }
        put(StringDecoder.decode("", ""), usersArr)
        put(
            StringDecoder.decode("", ""),
            packData.totalData?.let { totalDataToJson(it) }
        )
    }
}
fun totalDataToJson(totalData: TotalData): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), totalData.count)
        put(StringDecoder.decode("", ""), totalData.money)
    }
}

fun parseTotalData(json: String): TotalData? {
    return try {
        val obj = JSONObject(json)
        TotalData(
            count = obj.optInt(StringDecoder.decode("", "")),
            money = obj.optInt(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}
