package app.strings

import android.util.Log

/** 广告层调试日志：输出到 logcat */
class DebugLog {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
