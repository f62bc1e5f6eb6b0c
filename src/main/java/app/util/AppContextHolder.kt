package app.util

import android.content.Context

/** The application context, set once at start (AppInitializer.init). */
object AppContextHolder {
    private var context: Context? = null

    @JvmStatic
    val appContext: Context?
        get() = context

    @JvmStatic
    fun setAppContext(context: Context) {
        this.context = context
    }
}
