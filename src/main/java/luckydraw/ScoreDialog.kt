package luckydraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.config.BaseBindingDialogFragment
import app.progress.binding.ScoreDialogBinding
import app.strings.StringDecoder
import app.withdraw.WalletManager

class ScoreDialog : BaseBindingDialogFragment<ScoreDialogBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScoreDialogBinding {
        // 使用 ViewBinding 进行布局绑定
        return ScoreDialogBinding.inflate(inflater, container, false)
    }

    override fun initViews() {

        val translatAnim = ValueAnimator.ofFloat(-10f, 10f)
        translatAnim.addUpdateListener { animator ->
            binding.iconView.translationY = animator.animatedValue as Float
        }
        translatAnim.repeatMode = ValueAnimator.REVERSE
        translatAnim.repeatCount = ValueAnimator.INFINITE
        translatAnim.interpolator = AccelerateInterpolator()
        translatAnim.duration = 700

        val scaleAnim = ValueAnimator.ofFloat(1.0f, 0.9f)
        scaleAnim.addUpdateListener { animator ->
            binding.closeButton.scaleX = animator.animatedValue as Float
            binding.closeButton.scaleY = animator.animatedValue as Float
        }
        scaleAnim.repeatMode = ValueAnimator.REVERSE
        scaleAnim.repeatCount = ValueAnimator.INFINITE

        val alphaAnim = ValueAnimator.ofFloat(0.3F, 1.0F)
        alphaAnim.addUpdateListener { animator ->
            binding.contentView.scaleX = animator.animatedValue as Float
            binding.contentView.scaleY = animator.animatedValue as Float
            binding.contentView.alpha = animator.animatedValue as Float

        }
        alphaAnim.interpolator = OvershootInterpolator()
        alphaAnim.duration = 300
        alphaAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                scaleAnim.start()
                translatAnim.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        alphaAnim.start()
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                alphaAnim.removeAllListeners()
                alphaAnim.cancel()
                scaleAnim.cancel()
                translatAnim.cancel()
            }
        })

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.doneButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val adCount = WalletManager.adCount
        binding.progressBar.setProgress((adCount * 100 / 5))
        binding.maxText.text = "/5"
        binding.countText.text = adCount.toString()

    }


    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.0f
}
