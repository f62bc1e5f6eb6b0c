package app.web

import app.analytics.AnalyticsCore
import android.webkit.JavascriptInterface
import ElvoTra.AppContextHolder
import com.b.w.mobile.ui.core.R
import app.risk.ConsentChecker
import org.json.JSONObject
import app.strings.StringDecoder

class UserInfoBridge {

    @JavascriptInterface
    fun getUserInfo(): String {
        try {
            val json = JSONObject()
            val key = StringDecoder.decode("", "")
            AnalyticsCore.getInstance().start()
            json.put(
                key,
                ConsentChecker.getStatus().toString()
            )
            json.put(
                StringDecoder.decode("", ""),
                AppContextHolder.instance()
                    .context.resources.getString(R.string.A555kkkkA9k)
            )
            val result = json.toString()
            return result
        } catch (e: Exception) {
            return ""
        }
    }
}
