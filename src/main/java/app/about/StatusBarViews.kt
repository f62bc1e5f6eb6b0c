package app.about

import android.view.View
import app.window.WindowHelper

/** Makes this spacer view as tall as the status bar. */
fun View.applyStatusBarHeight() {
    val params = layoutParams
    params.height = WindowHelper.getStatusBarHeight(context)
    layoutParams = params
}
