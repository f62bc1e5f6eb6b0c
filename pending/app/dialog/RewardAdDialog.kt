package app.dialog

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.task.reward.AdSwitches
import app.util.setVisible
import message.TaskMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardAdDialog {
    private suspend fun updateCoinAfterDelay(taskCompletedMessage: TaskMessage) {
        // Waits 250 ms before showing the new amount, so the text changes after the dialog has had
        // that time on screen.
        delay(250)
        coinNum = taskCompletedMessage.coinNum
        // The shown number is coinNum divided by the reward divisor with integer division, so 250
        // coins with a divisor of 100 show as 2. A divisor of zero would throw.
        binding.coinTextView.text = (coinNum / AdSwitches.RewardTask.getLocalManager().getRewardDivisor()).toString()
    }

    /**
     * Chains the coin reveal after another animation: only onAnimationEnd acts; cancel, repeat and
     * start are no-ops. The chain is three steps: coin pop-in, start of coin collection with a
     * fade-in of six views, then startTaskCollection.
     */
    private class LaunchOnEndListener(private val dialog: RewardAdDialog) : AnimatorListener {
        override fun onAnimationCancel(
            animation: Animator
        ) {
        }

        override fun onAnimationEnd(
            animation: Animator
        ) {
            // Runs inside lifecycleScope, so the work only happens while that scope is active.
            dialog.lifecycleScope.launch {
                dialog.binding.coinTextView.text =
                    (dialog.coinNum / AdSwitches.RewardTask.getLocalManager().getRewardDivisor()).toString()
                dialog.binding.coinLayer.setVisible()
                val coinAnimator: ValueAnimator =
                    ValueAnimator.ofFloat(0.75f, 1.1f, 1f)
                coinAnimator.duration = 600
                coinAnimator.interpolator = LinearInterpolator()
                coinAnimator.addUpdateListener {
                    dialog.binding.coinLayer.scaleX = coinAnimator.animatedValue as Float
                    dialog.binding.coinLayer.scaleY = coinAnimator.animatedValue as Float
                }
                coinAnimator.addListener(object : AnimatorListener {
                    override fun onAnimationCancel(
                        animation: Animator
                    ) {
                    }

                    override fun onAnimationEnd(
                        animation: Animator
                    ) {
                        // startCoinCollection runs before the fade-in starts, not after it.
                        dialog.startCoinCollection()
                        dialog.binding.hiddenView.setVisible()
                        val coinAnimator: ValueAnimator =
                            ValueAnimator.ofFloat(0.3f, 1f)
                        coinAnimator.duration = 150
                        coinAnimator.addUpdateListener {
                            dialog.binding.alphaView1.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView2.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView3.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView4.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView5.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView6.alpha = coinAnimator.animatedValue as Float
                        }
                        coinAnimator.addListener(object : AnimatorListener {
                            override fun onAnimationCancel(
                                animation: Animator
                            ) {
                            }

                            override fun onAnimationEnd(
                                animation: Animator
                            ) {
                                // startTaskCollection only runs once the fade-in has finished. A
                                // cancelled animation still calls onAnimationEnd, so it runs then
                                // too.
                                dialog.startTaskCollection()
                            }

                            override fun onAnimationRepeat(
                                animation: Animator
                            ) {
                            }

                            override fun onAnimationStart(
                                animation: Animator
                            ) {
                            }
                        })
                        coinAnimator.start()
                    }

                    override fun onAnimationRepeat(
                        animation: Animator
                    ) {
                    }

                    override fun onAnimationStart(
                        animation: Animator
                    ) {
                    }
                })
                coinAnimator.start()
            }

        }

        override fun onAnimationRepeat(
            animation: Animator
        ) {
        }

        override fun onAnimationStart(
            animation: Animator
        ) {
        }
    }
}
