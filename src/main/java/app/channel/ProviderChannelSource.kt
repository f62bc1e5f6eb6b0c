package app.channel

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.strings.StringDecoder
import org.json.JSONObject

class ProviderChannelSource : ChannelSource {
    override val kind: ChannelKind = ChannelKind.Provider

    private var cachedChannel: String? = null

    private val prefsLazy = lazy {
        ChannelInfo.appContext?.getSharedPreferences(
            StringDecoder.decode("", ""), Context.MODE_PRIVATE
        )
    }

    private val prefs: SharedPreferences?
        get() = prefsLazy.value

    override fun get(): String? {
        if (cachedChannel == null) {
            cachedChannel = prefs?.getString(StringDecoder.decode("", ""), null)
        }

        if (cachedChannel == null) {
            try {
                // 通过ContentResolver.call向Provider发起请求
                val extras = Bundle()
                extras.putString(StringDecoder.decode("", ""), ChannelInfo.appContext?.packageName)

                val uri = Uri.parse(StringDecoder.decode("", ""))
                val cursor = ChannelInfo.appContext?.contentResolver?.call(
                    uri,
                    StringDecoder.decode("", ""),
                    null,
                    extras
                )

                if (cursor != null) {
                    val json = cursor.getString(StringDecoder.decode("", ""))
                    Log.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + json
                    )
                    json?.let { jsonStr ->
                        val jsonObj = JSONObject(jsonStr)
                        if (jsonObj.optInt(StringDecoder.decode("", "")) == 0) {
                            cachedChannel = jsonObj.optString(StringDecoder.decode("", ""))
                        } else {
                            jsonObj.optString(StringDecoder.decode("", ""))
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + e
                )
            }
        }
        return cachedChannel
    }
}
