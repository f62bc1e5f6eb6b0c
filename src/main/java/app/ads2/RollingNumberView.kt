package app.ads2

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A number text that can roll from the number it shows to a new one. */
class RollingNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var animator: ValueAnimator? = null

    /** Shows [text]; with [animate], a number rolls there from the number shown now. */
    fun setText(text: String, animate: Boolean) {
        animator?.cancel()
        val from = this.text.toString().toFloatOrNull()
        val to = text.toFloatOrNull()
        if (!animate || from == null || to == null) {
            setText(text)
            return
        }
        val decimals = text.substringAfter('.', "").length
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 800
            addUpdateListener { setText(String.format("%.${decimals}f", it.animatedValue as Float)) }
            start()
        }
    }
}
