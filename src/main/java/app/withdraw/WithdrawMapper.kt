package app.withdraw

import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

// JSON keys, kept encoded and decoded at runtime
private val KEY_ID = StringDecoder.decode("", "")
private val KEY_COIN_VALUE = StringDecoder.decode("", "")
private val KEY_COIN_NUM = StringDecoder.decode("", "")
private val KEY_NAME = StringDecoder.decode("", "")
private val KEY_TYPE = StringDecoder.decode("", "")
private val KEY_NEED_COUNT = StringDecoder.decode("", "")
private val KEY_IS_ENABLED = StringDecoder.decode("", "")
private val KEY_IS_SELECTED = StringDecoder.decode("", "")
private val KEY_IS_LOCKED = StringDecoder.decode("", "")
private val KEY_IS_NEW = StringDecoder.decode("", "")

fun WalletItem.toJson(): JSONObject {
    return JSONObject().apply {
        put(KEY_ID, id)
        put(KEY_COIN_VALUE, coinValue)
        put(KEY_COIN_NUM, coinNum)
        put(KEY_NAME, name)
        put(KEY_TYPE, type)
        put(KEY_NEED_COUNT, needCount)
        put(KEY_IS_ENABLED, isEnabled)
        put(KEY_IS_SELECTED, isSelected)
        put(KEY_IS_LOCKED, isLocked)
        put(KEY_IS_NEW, isNew)
    }
}

fun parseItem(json: String?): WalletItem? {
    return try {
        val root = JSONObject(json.orEmpty())
        WalletItem(
            id = root.optInt(KEY_ID),
            coinValue = root.optInt(KEY_COIN_VALUE),
            coinNum = root.optInt(KEY_COIN_NUM),
            name = root.optString(KEY_NAME),
            type = root.optInt(KEY_TYPE),
            needCount = root.optInt(KEY_NEED_COUNT),
            isEnabled = root.optBoolean(KEY_IS_ENABLED),
            isSelected = root.optBoolean(KEY_IS_SELECTED),
            isLocked = root.optBoolean(KEY_IS_LOCKED),
            isNew = root.optBoolean(KEY_IS_NEW)
        )
    } catch (_: JSONException) {
        null
    }
}

// Builds an item from wallet data; the need count falls back to 5
fun WalletItemData.toItem(): WalletItem {
    val totalCoins = coinValue / 100
    val normalizedNum = coinValue / 100
    return WalletItem(
        id = 0,
        coinValue = totalCoins,
        coinNum = normalizedNum,
        name = additional?.flagName,
        type = 1,
        needCount = additional?.needViewCount ?: 5,
        isEnabled = false,
        isSelected = false,
        isLocked = false,
        isNew = false
    )
}
