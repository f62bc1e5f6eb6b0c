package app.ads2

import android.animation.Animator
import android.animation.ObjectAnimator

internal class PairedAnimatorListener(
    private val firstAnimator: ObjectAnimator,
    private val secondAnimator: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        firstAnimator.start()
        secondAnimator.start()
    }
}
