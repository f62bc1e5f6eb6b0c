package app.withdraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.progress.binding.LoadingBinding
import app.strings.StringDecoder
import app.util.Ticker
import app.window.WindowHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LoadingDialog : BaseBindingDialogFragment<LoadingBinding>() {
    companion object {
        fun newInstance(): LoadingDialog {
            return LoadingDialog()
        }
    }

    private fun updateRotation(va: ValueAnimator) {
        val progress = va.animatedValue as Float
        mBinding.spinner.rotation = progress
    }

    private fun updateAlpha(va: ValueAnimator) {
        val progress = va.animatedValue as Float
        mBinding.dot1.alpha = progress
        mBinding.dot2.alpha = progress
        mBinding.dot3.alpha = progress
    }

    private fun updatePulse(va: ValueAnimator) {
        val progress = va.animatedValue as Float
        mBinding.pulse.scaleX = progress
        mBinding.pulse.scaleY = progress
        mBinding.pulse.alpha = progress
    }

    override fun initViews() {
        setCancelableOutside(false)
        setCancelable(false)
        val rotate = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener {
                updateRotation(this)
            }
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        val blink = ValueAnimator.ofFloat(0.2f, 1f).apply {
            addUpdateListener {
                updateAlpha(this)
            }
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        val pulse = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener {
                updatePulse(this)
            }
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    rotate.start()
                    blink.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        pulse.start()
        var times = 100
        // Fills the progress bar one step per tick, then closes the dialog
        lifecycleScope.launch(Dispatchers.IO) {
            Ticker.interval(
                30.toDuration(DurationUnit.MILLISECONDS), times = times
            ).onEach {
                mBinding.progressBar.progress = 100 - times
                times--
            }.onCompletion {
                pulse.cancel()
                rotate.cancel()
                blink.cancel()
                dismissAllowingStateLoss()
            }.launchIn(lifecycleScope)
        }
    }

    override fun getPageName(): String = StringDecoder.decode(
            "",
            ""
        )

    override fun getDimAmount(): Float = 0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingBinding {
        return LoadingBinding.inflate(
            inflater,
            container, false
        )
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }
}
