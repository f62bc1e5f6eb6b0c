package app.display

import android.content.Context
import app.window.WindowHelper

/** Width of the screen in pixels. */
val Context.screenWidth: Int
    get() = WindowHelper.getScreenWidth(this)
