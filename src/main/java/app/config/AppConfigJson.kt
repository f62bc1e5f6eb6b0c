package app.config

import ads.log.AdLogHub
import app.strings.StringDecoder
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun AppConfigData.toJson(): JSONObject = JSONObject().apply {
    put(StringDecoder.decode("", ""), stayHoldTime)
    putOpt(StringDecoder.decode("", ""), pureAdditionalAd)
    putOpt(StringDecoder.decode("", ""), pureShowAd)
    putOpt(StringDecoder.decode("", ""), wechatAppId)
    putOpt(StringDecoder.decode("", ""), mapAppKey)
    putOpt(StringDecoder.decode("", ""), stdEcpm)
    putOpt(StringDecoder.decode("", ""), appRewardSystem?.toJson())
    putOpt(StringDecoder.decode("", ""), recallNotificationConfig?.toJson())
    putOpt(StringDecoder.decode("", ""), recallShortcutConfig?.toJson())
    putOpt(StringDecoder.decode("", ""), appWidgetConfig?.toJson())
}

fun AppWidgetConfig.toJson(): JSONObject = JSONObject().apply {
    put(StringDecoder.decode("", ""), JSONObject(extras))
    put(StringDecoder.decode("", ""), enabled)
    put(StringDecoder.decode("", ""), key)
    put(StringDecoder.decode("", ""), maxClicks)
    put(StringDecoder.decode("", ""), type)
    putOpt(StringDecoder.decode("", ""), imageUrl)
}

fun RecallNotificationStyleData.toJson(): JSONObject = JSONObject().apply {
    putOpt(StringDecoder.decode("", ""), alias)
    putOpt(StringDecoder.decode("", ""), iconUrl)
    putOpt(StringDecoder.decode("", ""), interval)
    putOpt(StringDecoder.decode("", ""), weight)
    putOpt(StringDecoder.decode("", ""), target)

    val scenesArray = JSONArray()
    scene?.forEach { scenesArray.put(it) }
    put(StringDecoder.decode("", ""), scenesArray)

    val titleListArray = JSONArray()
    titleList?.forEach { titleListArray.put(it) }
    put(StringDecoder.decode("", ""), titleListArray)

    val contentListArray = JSONArray()
    contentList?.forEach { contentListArray.put(it) }
    put(StringDecoder.decode("", ""), contentListArray)
}
fun parseAppConfig(json: String): AppConfigData? {
    return try {
        val jsonObject = JSONObject(json)
        val timestamp = jsonObject.optLong(StringDecoder.decode("", ""))
        val pureAdditionalAd = jsonObject.optBoolean(StringDecoder.decode("", ""))
        val pureShowAd = jsonObject.optBoolean(StringDecoder.decode("", ""))
        val wechatAppId = jsonObject.optString(StringDecoder.decode("", ""))
        val extraInfo = jsonObject.optString(StringDecoder.decode("", ""))
        val stdEcpm = jsonObject.optInt(StringDecoder.decode("", ""))
        val appRewardSystem = jsonObject.optJSONObject(StringDecoder.decode("", ""))?.let { parseSettings(it.toString()) }
        val recallNotificationConfig = jsonObject.optJSONObject(StringDecoder.decode("", ""))?.let { parseSection(it.toString()) }
        val recallShortcutConfig = jsonObject.optJSONObject(StringDecoder.decode("", ""))?.let { parseGroup(it.toString()) }
        val appWidgetConfig = jsonObject.optJSONObject(StringDecoder.decode("", ""))?.let { parseNotice(it.toString()) }
        AppConfigData(
            stayHoldTime = timestamp,
            pureAdditionalAd = pureAdditionalAd,
            pureShowAd = pureShowAd,
            wechatAppId = wechatAppId,
            mapAppKey = extraInfo,
            stdEcpm = stdEcpm,
            appRewardSystem = appRewardSystem,
            recallNotificationConfig = recallNotificationConfig,
            recallShortcutConfig = recallShortcutConfig,
            appWidgetConfig = appWidgetConfig
        )
    } catch (e: Exception) {
        AdLogHub.error(e)
        null
    }
}
fun AppRewardSystem.toJson(): JSONObject {
    return JSONObject().apply {
        putOpt(StringDecoder.decode("", ""), noviceRewardShow)
        putOpt(StringDecoder.decode("", ""), noviceRewardGet)
        putOpt(StringDecoder.decode("", ""), noviceDoubleRewardShow)
        putOpt(StringDecoder.decode("", ""), noviceDoubleRewardGet)
        putOpt(StringDecoder.decode("", ""), rewardCeilingValue)
        val hugeCashJsonArray = JSONArray()
        hugeCashItems?.forEach { hugeCashJsonArray.put(it) }
        put(StringDecoder.decode("", ""), hugeCashJsonArray)
        putOpt(StringDecoder.decode("", ""), tokenRate)
    }
}

fun parseSettings(json: String): AppRewardSystem? {
    return try {
        val jsonObject = JSONObject(json)

        // A config with every reward value unset counts as absent
        if (jsonObject.optInt(StringDecoder.decode("", "")) == 0
            && jsonObject.optInt(StringDecoder.decode("", "")) == 0
            && jsonObject.optInt(StringDecoder.decode("", "")) == 0
            && jsonObject.optInt(StringDecoder.decode("", "")) == 0
            && jsonObject.optInt(StringDecoder.decode("", "")) == 0
        ) {
            return null
        }

        val noviceReward = jsonObject.optInt(StringDecoder.decode("", ""))
        val noviceRewardGet = jsonObject.optInt(StringDecoder.decode("", ""))
        val noviceDoubleRewardShow = jsonObject.optInt(StringDecoder.decode("", ""))
        val noviceDoubleRewardGet = jsonObject.optInt(StringDecoder.decode("", ""))
        val extraReward = jsonObject.optInt(StringDecoder.decode("", ""))
        val hugeCashJsonArray = jsonObject.optJSONArray(StringDecoder.decode("", ""))
        val hugeCashItems = hugeCashJsonArray?.let {
            List(it.length()) { index -> it.optInt(index) }
        }
        val tokenRate = jsonObject.optInt(StringDecoder.decode("", ""))

        AppRewardSystem(
            noviceReward, noviceRewardGet, noviceDoubleRewardShow,
            noviceDoubleRewardGet, extraReward, hugeCashItems, tokenRate
        )
    } catch (e: Exception) {
        AdLogHub.error(e)
        null
    }
}
fun parseNotice(json: String): AppWidgetConfig? {
    val jsonObject = JSONObject(json)
    val map = mutableMapOf<String, String>()
    jsonObject.optJSONObject(StringDecoder.decode("", ""))?.apply {
        for (key in keys()) {
            map[key] = optString(key, "")
        }
    }
    return try {
        val version = jsonObject.optInt(StringDecoder.decode("", ""))
        val packageName = jsonObject.optString(StringDecoder.decode("", ""))
        val providerId = jsonObject.optInt(StringDecoder.decode("", ""))
        val providerClass = jsonObject.optString(StringDecoder.decode("", ""))
        val widgetUrl = jsonObject.optString(StringDecoder.decode("", ""))

        val extras = map
        AppWidgetConfig(
            enabled = version,
            key = packageName,
            maxClicks = providerId,
            type = providerClass,
            imageUrl = widgetUrl,
            extras = extras
        )
    } catch (e: Exception) {
        null
    }
}
fun groupEntryToJson(entry: GroupEntry): JSONObject = JSONObject().apply {
    put(StringDecoder.decode("", ""), entry.target)
    put(StringDecoder.decode("", ""), entry.iconUrl)
    put(StringDecoder.decode("", ""), entry.clickThreshold)
    put(StringDecoder.decode("", ""), entry.label)
    put(StringDecoder.decode("", ""), entry.launchMode)

    entry.extraFlags?.let { extras ->
        val obj = JSONObject()
        extras.forEach { (key, value) -> obj.put(key, value) }
        put(StringDecoder.decode("", ""), obj)
    }
}
fun RecallShortcutConfigData.toJson(): JSONObject = JSONObject().apply {
    put(StringDecoder.decode("", ""), switchFlag)
    val shortcutsArray = JSONArray()
    shortcutList?.forEach { entry ->
        shortcutsArray.put(entry?.let { groupEntryToJson(it) })
    }
    put(StringDecoder.decode("", ""), shortcutsArray)
}

fun parseGroup(json: String?): RecallShortcutConfigData? {
    return try {
        val jsonObject = JSONObject(json ?: "")

        val version = jsonObject.optInt(StringDecoder.decode("", ""))
        val shortcutArray = jsonObject.optJSONArray(StringDecoder.decode("", ""))
        val shortcutList = shortcutArray?.let { jsonArray ->
            MutableList(jsonArray.length()) { index ->
                parseGroupEntry(jsonArray.optJSONObject(index).toString())
            }
        }
        if (shortcutList != null) {
            val showLog = Gson().toJson(shortcutList)
            AdLogHub.withTag(StringDecoder.decode("", "")).log(showLog)
        }
        RecallShortcutConfigData(
            switchFlag = version,
            shortcutList = shortcutList
        )
    } catch (e: JSONException) {
        AdLogHub.error(e)
        null
    }
}
fun RecallNotificationConfigData.toJson(): JSONObject = JSONObject().apply {
    put(StringDecoder.decode("", ""), interval)
    val styleArray = JSONArray()
    styles?.forEach { styleArray.put(it?.toJson()) }
    put(StringDecoder.decode("", ""), styleArray)
}
fun parseSection(json: String?): RecallNotificationConfigData? {
    return try {
        val rootObject = JSONObject(json ?: "")
        val version = rootObject.optInt(StringDecoder.decode("", ""))
        val stylesArray = rootObject.optJSONArray(StringDecoder.decode("", ""))

        RecallNotificationConfigData(interval = version, styles = stylesArray?.let { jsonArray ->
            MutableList(jsonArray.length()) { index ->
                parseStyle(jsonArray.optJSONObject(index).toString())
            }
        })
    } catch (e: JSONException) {
        AdLogHub.error(e)
        null
    }
}

fun parseStyle(json: String?): RecallNotificationStyleData? {
    return try {
        val rootObject = JSONObject(json ?: "")

        val alias = rootObject.optString(StringDecoder.decode("", ""))
        val iconUrl = rootObject.optString(StringDecoder.decode("", ""))
        val interval = rootObject.optInt(StringDecoder.decode("", ""))
        val weight = rootObject.optInt(StringDecoder.decode("", ""))
        val description = rootObject.optString(StringDecoder.decode("", ""))

        val scenesArray = rootObject.optJSONArray(StringDecoder.decode("", ""))
        val scenes = scenesArray?.let { jsonArray ->
            MutableList(jsonArray.length()) { index ->
                jsonArray.optString(index)
            }
        }

        val titleListArray = rootObject.optJSONArray(StringDecoder.decode("", ""))
        val titleList = titleListArray?.let { jsonArray ->
            MutableList(jsonArray.length()) { index ->
                jsonArray.optString(index)
            }
        }

        val contentListArray = rootObject.optJSONArray(StringDecoder.decode("", ""))
        val contentList = contentListArray?.let { jsonArray ->
            MutableList(jsonArray.length()) { index ->
                jsonArray.optString(index)
            }
        }

        RecallNotificationStyleData(
            alias = alias,
            iconUrl = iconUrl,
            interval = interval,
            weight = weight,
            target = description,
            scene = scenes,
            titleList = titleList,
            contentList = contentList
        )
    } catch (e: JSONException) {
        AdLogHub.error(e)
        null
    }
}

fun parseGroupEntry(json: String?): GroupEntry? {
    return try {
        val rootObject = JSONObject(json ?: "")

        val name = rootObject.optString(StringDecoder.decode("", ""))
        val link = rootObject.optString(StringDecoder.decode("", ""))
        val rank = rootObject.optInt(StringDecoder.decode("", ""))
        val label = rootObject.optString(StringDecoder.decode("", ""))
        val targetUrl = rootObject.optString(StringDecoder.decode("", ""))

        val extrasObj = rootObject.optJSONObject(StringDecoder.decode("", ""))
        val extras = extrasObj?.let {
            val map = mutableMapOf<String, String>()
            it.keys().forEach { key ->
                map[key] = it.optString(key)
            }
            map
        }

        GroupEntry(
            target = name,
            iconUrl = link,
            clickThreshold = rank,
            label = label,
            launchMode = targetUrl,
            extraFlags = extras
        )
    } catch (e: JSONException) {
        AdLogHub.error(e)
        null
    }
}
