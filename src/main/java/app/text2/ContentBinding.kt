package app.text2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The content frame of a screen whose top margin keeps it below the status bar. */
class ContentBinding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Lays the frame out again after its margins changed. */
    fun adjustInsets() {
        requestLayout()
    }
}
