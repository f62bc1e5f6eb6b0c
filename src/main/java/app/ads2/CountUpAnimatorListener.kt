/*
 * Runs when the coin pulse ends: it writes the reward divided by the policy token rate into the
 * reward text. Then, one second later while the dialog is resumed, it starts the pulse image
 * animation, shows and plays the count view, shows the hint and asks the dialog to show the reward
 * ad.
 */
package app.ads2

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import app.config.AppConfigManager as AdSettings
import app.util.setVisible
import kotlinx.coroutines.delay

/**
 * 动画结束后更新奖励金额，延迟1s后展示后续视图并加载广告
 */
class CountUpAnimatorListener(private val noviceReward: Int,private val dialog: RewardDialog2) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        val binding = dialog.binding
        // Multiples of 100 divide the Int directly, while other values convert to Float first so a
        // fractional result survives.
        if (noviceReward % 100 == 0) {
            binding.rewardText.setText((noviceReward / AdSettings.getPolicy().tokenRate).toString(), true)
        } else {
            binding.rewardText.setText((noviceReward.toFloat() / AdSettings.getPolicy().tokenRate).toString(), true)
        }
        // The launchWhenResumed block suspends while the dialog is not resumed.
        dialog.lifecycleScope.launchWhenResumed {
            delay(1000L)
            dialog.createPulseAnimator(dialog.binding.pulseImage).start()
            dialog.binding.rewardCountView.setVisible()
            dialog.binding.rewardCountView.playAnimation()
            dialog.binding.hintView.setVisible()
            dialog.showRewardAd()
        }
    }
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
