package app.report

import android.content.Context
import ads.log.AdLogHub

/** Reports the app's error messages to its log. */
object ErrorReporter {
    const val TAG = "ErrorReporter"

    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** Logs [message] (a text or a Throwable). */
    @JvmStatic
    fun report(message: Any?) = AdLogHub.Logger.withTag(TAG).error(message)

    /** Logs the string resource [resId], read with the context given to [init]. */
    @JvmStatic
    fun showError(resId: Int) = report(context?.getString(resId) ?: resId)
}
