package remote

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Brand record, read from and written to JSON
 */
data class Brand(
    val brandId: Int,
    val initial: String,
    val cname: String,
    val ename: String,
    val pinyin: String,
    val brandType: Int,
    val commuse: Int,
    val hot: Int
) {
    companion object {
        /**
         * Parse single brand from JSON
         */
        fun fromJson(json: String): Brand? {
            return try {
                val obj = JSONObject(json)
                Brand(
                    brandId = obj.getInt(StringDecoder.decode("", "")),
                    initial = obj.getString(StringDecoder.decode("", "")),
                    cname = obj.getString(StringDecoder.decode("", "")),
                    ename = obj.getString(StringDecoder.decode("", "")),
                    pinyin = obj.getString(StringDecoder.decode("", "")),
                    brandType = obj.getInt(StringDecoder.decode("", "")),
                    commuse = obj.getInt(StringDecoder.decode("", "")),
                    hot = obj.getInt(StringDecoder.decode("", ""))
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Parse single brand from JSONObject
         */
        fun fromJsonObject(jsonObject: JSONObject): Brand? {
            return try {
                Brand(
                    brandId = jsonObject.getInt(StringDecoder.decode("", "")),
                    initial = jsonObject.getString(StringDecoder.decode("", "")),
                    cname = jsonObject.getString(StringDecoder.decode("", "")),
                    ename = jsonObject.getString(StringDecoder.decode("", "")),
                    pinyin = jsonObject.getString(StringDecoder.decode("", "")),
                    brandType = jsonObject.getInt(StringDecoder.decode("", "")),
                    commuse = jsonObject.getInt(StringDecoder.decode("", "")),
                    hot = jsonObject.getInt(StringDecoder.decode("", ""))
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Parse list of brands from JSON array
         */
        fun listFromJson(json: String): List<Brand>? {
            return try {
                val array = JSONArray(json)
                val brands = ArrayList<Brand>()
                for (i in 0 until array.length()) {
                    val item = array.getString(i)
                    val brand = fromJson(item)
                    brand?.let { brands.add(it) }
                }
                brands
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Parse list of brands from JSONArray
         */
        fun listFromJsonArray(jsonArray: JSONArray): List<Brand>? {
            return try {
                val brands = ArrayList<Brand>()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val brand = fromJsonObject(jsonObject)
                    brand?.let { brands.add(it) }
                }
                brands
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Convert list of brands to JSON
         */
        fun listToJson(list: List<Brand>): String {
            val array = JSONArray()
            for (brand in list) {
                array.put(brand.toJson())
            }
            return array.toString()
        }
    }

    /**
     * Convert Brand to JSON string
     */
    fun toJson(): String {
        val obj = JSONObject()
        obj.put(StringDecoder.decode("", ""), brandId)
        obj.put(StringDecoder.decode("", ""), initial)
        obj.put(StringDecoder.decode("", ""), cname)
        obj.put(StringDecoder.decode("", ""), ename)
        obj.put(StringDecoder.decode("", ""), pinyin)
        obj.put(StringDecoder.decode("", ""), brandType)
        obj.put(StringDecoder.decode("", ""), commuse)
        obj.put(StringDecoder.decode("", ""), hot)
        return obj.toString()
    }
}
