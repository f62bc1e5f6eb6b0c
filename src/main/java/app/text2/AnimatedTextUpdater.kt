package app.text2

import android.animation.ValueAnimator
import android.widget.TextView

/** Shows each value of a running animation in the text view, formatted with format (e.g. "%1$01.2f"). */
class AnimatedTextUpdater(
    private val textView: TextView,
    private val format: String
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.text = format.format(animation.animatedValue)
    }
}
