/*
 * Plays a dialog's entrance as a chain of animators, where each stage starts only from the
 * previous animator's onAnimationEnd. A scale animation runs on scaleLayer, and its end shows
 * timerView and fades seven content views. The fade's end starts a coroutine that waits, shows
 * hintView, starts the pulse and starts the timer.
 */
package app.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.util.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Scales the layer in, fades the content views in, then starts the pulse and the timer.
internal fun RewardDialog2.startScaleChain() {
    binding.scaleLayer.setVisible()

    // The three keyframes split the 600 ms evenly: 0.75 grows to 1.1 over the first 300 ms, then
    // settles back to 1 over the last 300 ms, at a steady rate from the linear interpolator.
    ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
        duration = 600
        interpolator = LinearInterpolator()
        addUpdateListener {
            binding.scaleLayer.scaleX = animatedValue as Float
            binding.scaleLayer.scaleY = animatedValue as Float
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.timerView.setVisible()
                // The fade starts at 0.3 alpha rather than 0. It sets no interpolator, so
                // ValueAnimator's default accelerate-decelerate curve applies.
                ValueAnimator.ofFloat(0.3f, 1f).apply {
                    duration = 150
                    addUpdateListener {
                        binding.titleView.alpha = animatedValue as Float
                        binding.subtitleView.alpha = animatedValue as Float
                        binding.badgeView.alpha = animatedValue as Float
                        binding.coinView.alpha = animatedValue as Float
                        binding.buttonView.alpha = animatedValue as Float
                        binding.progressView.alpha = animatedValue as Float
                        binding.footerView.alpha = animatedValue as Float
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // Running in lifecycleScope means that if the scope is cancelled
                            // during the 150 ms delay, the hint, the pulse and the timer never
                            // start.
                            lifecycleScope.launch {
                                delay(150)
                                binding.hintView.setVisible()
                                createPulse(binding.imageView).start()
                                timer.start()
                            }
                        }
                    })
                }.start()
            }
        })
    }.start()
}
