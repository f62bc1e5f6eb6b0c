/*
 * Shows an overlap ad from this fragment and, when it is not yet loaded, shows a spinner dialog,
 * waits five seconds and checks again before calling showAdDialog. A nested animator listener runs
 * a chained sequence when its animation ends: it reveals the ad dialog and scales it in, then a
 * second later starts an icon pulse and a badge animation, then after three seconds clicks the
 * close view. The spinner comes from a lazy factory, so one instance serves the fragment.
 */
package ads

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.DialogBindings
import app.config.BaseBindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.progress.SpinnerDialog
import app.strings.StringDecoder
import util.TimedLaunch
import app.util.setVisible

internal class AdOverlayFragment : Fragment() {

    /**
     * DialogFactory is itself a () -> SpinnerDialog, so lazy calls it once on first access and
     * reuses that dialog afterwards.
     */
    val loadingDialog by lazy(DialogFactory)

    /**
     * Must run inside a coroutine; requireActivity throws if the fragment is not attached when the
     * spinner is shown.
     */
    private suspend fun dialogCoroutine() {
        // 显示Overlap广告
        showOverlapAdOf(this)

        // 如果已经载入完毕则直接退出
        if (isAdLoaded) return

        // 如果没有载入完毕，则显示加载对话框
        loadingDialog.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )

        // 5秒后再检查广告是否已经加载完毕
        delay(5000)

        // 如果没有加载完就展示
        if (!isAdLoadedOf(this)) {
            showAdDialog()
        }
    }


    /**
     * Android calls onAnimationEnd after a cancel as well, so the reveal sequence also runs when
     * the source animation is cancelled.
     */
    private class AnimationEndListener(private val
                                       fragment: AdOverlayFragment
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // Launching in lifecycleScope cancels the pending delays and animations once the
            // fragment is destroyed.
            fragment.lifecycleScope.launch {
                delay(180)
                fragment.binding.adDialog.setVisible()
                // The three values are evenly spaced keyframes, so the scale goes from 0.75 to 1.1
                // over the first 225 ms, then settles to 1 over the last 225 ms.
                ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                    duration = 450
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        fragment.binding.run {
                            adDialog.scaleX = animatedValue as Float
                            adDialog.scaleY = animatedValue as Float
                        }
                    }

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The block pauses whenever the fragment drops below resumed, so the
                            // one-second wait and badge animation happen only while it is visible.
                            fragment.lifecycleScope.launchWhenResumed {
                                // 动画结束1秒后再开始图标的呼吸动画
                                delay(1000)

                                fragment.createPulseAnimator(
                                    fragment.binding.pulseIcon
                                ).start()
                                fragment.binding.adBadge.setVisible()
                                fragment.binding.adBadge.animateIn()

                                // 3秒后模拟点击关闭按钮
                                TimedLaunch
                                    .launchOn(
                                        second = 3,
                                        scope = fragment.lifecycleScope,
                                        onStart = {},
                                        onStop = {
                                            if (fragment.binding.closeView.isClickable) {
                                                // The isClickable check skips the click when the
                                                // close view has been made unclickable.
                                                fragment.binding.closeView.performClick()
                                            }
                                        }
                                    )
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    // Starting after both listeners are attached ensures every update and the end
                    // callback are delivered.
                    start()
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    private object BindingFactory : () -> BaseBindingDialogFragment<*> {
        override fun invoke(): BaseBindingDialogFragment<*> {
            return DialogBindings.createBinding()
        }
    }

    private object DialogFactory : () -> SpinnerDialog {

        override fun invoke() = SpinnerDialog()
    }
}
