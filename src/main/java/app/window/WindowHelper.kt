package app.window

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * Status bar and screen sizes. The screens draw under the status bar and keep their top views below it with
 * getStatusBarHeight.
 */
object WindowHelper {

    /**
     * Draws the screen under a transparent status bar. lightStatusBar picks dark status bar icons, for a light
     * page.
     */
    @JvmStatic
    fun setFullScreen(activity: Activity, lightStatusBar: Boolean) {
        setStatusBarColor(activity, Color.TRANSPARENT, lightStatusBar)
    }

    /** Draws the screen under a status bar of the given colour. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, lightStatusBar: Boolean = true) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    /** As above, with the colour's alpha replaced by alpha (0-255). */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, alpha: Int, lightStatusBar: Boolean) {
        setStatusBarColor(activity, ColorUtils.setAlphaComponent(color, alpha), lightStatusBar)
    }

    /** The status bar height in pixels, 0 where the system defines none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
