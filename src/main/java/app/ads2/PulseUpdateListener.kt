package app.ads2

import android.animation.ValueAnimator

/** Scales the coin of [dialog] with the value of [animator]. */
class PulseUpdateListener(
    private val dialog: RewardDialog2,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animator.animatedValue as Float
        dialog.binding.coinView.scaleX = scale
        dialog.binding.coinView.scaleY = scale
    }
}
