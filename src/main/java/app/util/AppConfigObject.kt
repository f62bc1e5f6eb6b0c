package app.util

import android.content.Context
import android.util.Log
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * App-wide settings and helpers read by screens: the application context, the secure-window switch, rounding.
 * (In AppConfigObject.kt because app/util/AppConfig.kt holds the cipher extension functions.)
 */
object AppConfig {
    const val TAG = "AppConfig"

    /** The application context (see [AppContextHolder]). */
    @JvmStatic
    val appContext: Context?
        get() = AppContextHolder.appContext

    /** When set, app windows get FLAG_SECURE (no screenshots or recording). */
    @JvmStatic
    var secureScreenEnabled: Boolean = false

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    /** [value] rounded half-up to [scale] decimal places. */
    @JvmStatic
    fun roundDouble(value: Number, scale: Int): Double =
        BigDecimal.valueOf(value.toDouble()).setScale(scale, RoundingMode.HALF_UP).toDouble()
}
