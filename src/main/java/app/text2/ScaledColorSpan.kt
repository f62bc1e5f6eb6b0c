package app.text2

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Style for text. A ScaledColorSpan can be used to set a specific size and color to a specific
 * region of text.
 *
 */
open class ScaledColorSpan(private val proportion: Float, private val color: Int) : MetricAffectingSpan() {

    /**
     * Updates the draw state of the text.
     * @param textPaint The text paint
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.textSize = textPaint.textSize * proportion
        textPaint.color = color
        textPaint.isUnderlineText = false
    }

    /**
     * Updates the measure state of the text.
     * @param textPaint The text paint
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSize = textPaint.textSize * proportion
    }
}
