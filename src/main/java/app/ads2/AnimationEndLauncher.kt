/*
 * Runs once an earlier animation ends: after 180 ms in the dialog's lifecycle scope it shows the
 * coin view and plays a 450 ms linear scale pulse from 0.75 up to 1.1 and back to 1.
 * PulseUpdateListener receives each frame, and CountUpAnimatorListener takes over with the novice
 * reward when the pulse finishes.
 */
package app.ads2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.util.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @ClassName AnimationEndLauncher
 * @Description 动画结束回调：延迟 180ms 后显示金币视图并启动弹跳动画
 */
class AnimationEndLauncher(private val dialog: RewardDialog2, private val noviceReward: Int) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        dialog.lifecycleScope.launch {
            delay(180L)
            dialog.binding.coinView.setVisible()
            val jumpAnim = ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                duration = 450L
                interpolator = LinearInterpolator()
                addUpdateListener(PulseUpdateListener(dialog, this))
                addListener(CountUpAnimatorListener(noviceReward, dialog))
            }
            jumpAnim.start()
        }
    }

    /**
     * Only the end event starts anything; the other callbacks do nothing.
     */
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
