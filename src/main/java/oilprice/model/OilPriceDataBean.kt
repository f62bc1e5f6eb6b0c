package oilprice.model

import app.strings.StringDecoder
import org.json.JSONObject

/**
 * 用途：今日油价
 */
data class OilPriceDataBean(
    val province: String = "",
    val type98: String = "",
    val updateTime: String = "",
    val type89: String = "",
    val type0: String = "",
    val type95: String = "",
    val type92: String = "",
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(StringDecoder.decode("", ""), province)
        json.put(StringDecoder.decode("", "") , type98)
        json.put(StringDecoder.decode("", "") , updateTime)
        json.put(StringDecoder.decode("", "") , type89)
        json.put(StringDecoder.decode("", "") , type0)
        json.put(StringDecoder.decode("", "") , type95)
        json.put(StringDecoder.decode("", "") , type92)
        return json
    }

    companion object {
        fun fromJsonString(jsonString: String): List<OilPriceDataBean> {
            val oilPriceList = ArrayList<OilPriceDataBean>()
            val jsonObject = JSONObject(jsonString)
            val jsonArray = jsonObject.optJSONArray(StringDecoder.decode("", ""))
            jsonArray?.let {
                for (i in 0 until it.length()) {
                    it.optJSONObject(i)?.let { it1 ->
                        oilPriceList.add(fromJson(it1))
                    }
                }
            }
            return oilPriceList
        }

        fun fromJson(jsonObject: JSONObject): OilPriceDataBean {
            val province = jsonObject.optString(StringDecoder.decode("", "") , "")
            val type98 = jsonObject.optString(StringDecoder.decode("", "") , "")
            val updateTime = jsonObject.optString(StringDecoder.decode("", "") , "")
            val type89 = jsonObject.optString(StringDecoder.decode("", "") , "")
            val type0 = jsonObject.optString(StringDecoder.decode("", "") , "")
            val type95 = jsonObject.optString(StringDecoder.decode("", "") , "")
            val type92 = jsonObject.optString(StringDecoder.decode("", "") , "")
            return OilPriceDataBean(
                province, type98, updateTime, type89, type0, type95, type92
            )
        }
    }
}
