package app.loading

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import analytics.events.EventTracker
import app.config.BaseBindingDialogFragment
import app.loading.databinding.NoviceAwardDialogBinding
import app.strings.StringDecoder
import app.window.WindowHelper
import com.mob.ui.noviceaward.NoviceAwardGuideDialog

class NoviceAwardDialog : BaseBindingDialogFragment<NoviceAwardDialogBinding>() {
    private var rotationAnimator: ObjectAnimator? = null

    override fun onDestroyView() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        super.onDestroyView()
    }
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount() = 0f
    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = NoviceAwardDialogBinding.inflate(inflater, container, false)

    override fun initViews() {
        WindowHelper.setFullScreen(requireActivity(), false)
        setCancelableOutside(false)
        setCancelable(false)
        val animator = ValueAnimator.ofFloat(0.2f, 1f)
        animator.addUpdateListener {
            val scale = it.animatedValue as Float
            binding.actionButton.scaleX = scale
            binding.actionButton.scaleY = scale
        }
        animator.interpolator = OvershootInterpolator(1.3f)
        animator.duration = 400
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                val animation: ObjectAnimator = ObjectAnimator.ofFloat(binding.loadingIcon, StringDecoder.decode("", ""), 360f)
                animation.duration = 7000
                animation.interpolator = LinearInterpolator()
                animation.repeatMode = ValueAnimator.RESTART
                animation.repeatCount = ValueAnimator.INFINITE
                rotationAnimator = animation
                animation.start()
            }
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        animator.start()
        binding.actionButton.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    NoviceAwardGuideDialog(),
                    StringDecoder.decode("", "")
                )
                .commitAllowingStateLoss()
            dismissAllowingStateLoss()
        }
    }

}
