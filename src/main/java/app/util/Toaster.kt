package app.util

import android.widget.Toast

/** Short toasts on the application context. */
object Toaster {
    @JvmStatic
    fun show(text: CharSequence) {
        val context = AppContextHolder.appContext ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
