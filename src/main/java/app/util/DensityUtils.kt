package app.util

import android.content.Context

/** Converts density-independent pixels with the display metrics of a context. */
object DensityUtils {
    /** [dp] in pixels on [context]'s display. */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}
