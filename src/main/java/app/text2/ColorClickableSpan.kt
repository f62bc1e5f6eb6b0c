package app.text2

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable span drawn in the given colour, without the underline. Subclasses handle the click. */
abstract class ColorClickableSpan(private val color: Int) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
