package app.widget

import android.content.Context
import android.content.SharedPreferences
import app.config.AppWidgetConfig
import app.strings.StringDecoder

class WidgetConfigStore(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = com.google.gson.Gson()

    fun saveConfig(appWidgetId: Int, config: AppWidgetConfig) {
        val editor = prefs.edit()
        editor.putString(configKey(appWidgetId), gson.toJson(config))
        editor.apply()
    }

    fun loadConfig(appWidgetId: Int): AppWidgetConfig? {
        val key = configKey(appWidgetId)
        val json = prefs.getString(key, null)
        return if (json != null) {
            try {
                gson.fromJson(json, AppWidgetConfig::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    fun removeWidget(appWidgetId: Int) {
        val editor = prefs.edit()
        editor.remove(configKey(appWidgetId))
        editor.remove(clicksKey(appWidgetId))
        editor.apply()
    }

    fun incrementClickCount(appWidgetId: Int): Int {
        val current = getClickCount(appWidgetId)
        val newCount = current + 1
        val editor = prefs.edit()
        editor.putInt(clicksKey(appWidgetId), newCount)
        editor.apply()
        return newCount
    }

    fun getClickCount(appWidgetId: Int): Int {
        return prefs.getInt(clicksKey(appWidgetId), 0)
    }

    private fun clicksKey(appWidgetId: Int) = "widget_clicks_$appWidgetId"

    private fun configKey(appWidgetId: Int) = "widget_config_$appWidgetId"

    companion object {
        val PREFS_NAME = StringDecoder.decode("",
            "")
    }
}
