/*
 * Logs every ad error message at info level under the tag AdSlotManager.
 */
package app.strings

import ads.listener.AdEventCallback
import android.util.Log

/** 广告位事件：写入日志 */
class LoginCallback : AdEventCallback {
    override fun onError(message: String) {
        Log.i("AdSlotManager", message)
    }
}
