package app.text2

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that trims the font padding of its text.
 *
 */
open class FontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        includeFontPadding = false
    }

    /**
     * Build a SpannableStringBuilder that will trim the font padding.
     * @param text The text to wrap, or null.
     * @return SpannableStringBuilder The span string builder, or null if the text is null.
     */
    fun buildSpannable(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) return null
        val span = SpannableStringBuilder(text)
        span.setSpan(object : LineHeightSpan {
            override fun chooseHeight(
                text: CharSequence, start: Int, end: Int,
                spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt
            ) {
                val textRect = Rect()
                paint.getTextBounds(text.toString(), 0, text.length, textRect)
                val fontMetricsHeight = fm.descent - fm.ascent
                val drawTextHeight = Math.max(textSize.toInt(), textRect.bottom - textRect.top)
                val fontTopOffset: Int = Math.abs(fm.ascent - textRect.top)
                val fontBottomOffset = fm.descent - textRect.bottom
                val minError = Math.min(fontTopOffset, fontBottomOffset)
                val offset: Int = (fontMetricsHeight - drawTextHeight) / 2
                if (offset < minError) {
                    fm.ascent = fm.ascent + offset
                    fm.descent = fm.descent - offset
                } else if (fontTopOffset < fontBottomOffset) {
                    fm.ascent = textRect.top
                    fm.descent = fm.ascent + drawTextHeight
                } else {
                    fm.descent = textRect.bottom
                    fm.ascent = fm.descent - drawTextHeight
                }
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Sets the text on this view, wrapped by [buildSpannable] so that the font padding is trimmed.
     * @param text The text to set on the label.
     * @param type The buffer type.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(buildSpannable(text), type)
    }
}
