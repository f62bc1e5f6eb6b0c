package app.withdraw

import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.anim.createDialogAnimator
import app.anim.createPressAnimator
import app.config.BaseBindingDialogFragment
import app.progress.binding.ConfirmBinding
import app.strings.StringDecoder

class ConfirmDialogFragment : BaseBindingDialogFragment<ConfirmBinding>() {
    override fun getPageName(): String = StringDecoder.decode(
        "",
        ""
    )
    override fun getDimAmount(): Float = 0.0f
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ConfirmBinding {
        return ConfirmBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun initViews() {
        setCancelableOutside(false)
        isCancelable = false
        playIntroAnimation()
        binding.confirmButton.setOnClickListener {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun playIntroAnimation() {
        val pressAnimator = createPressAnimator(binding.hand)
        val showAnimation = createDialogAnimator(binding.layer)
        showAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Once the dialog is shown, start the hand animation and request the ad slot
                pressAnimator.start()
                AdSlotManager.Companion.getInstance().loadAd(1020)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        showAnimation.start()
    }
}
