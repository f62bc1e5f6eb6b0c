package app.checkin

import analytics.events.EventTracker
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.progress.binding.ProgressConfirmBinding
import app.strings.StringDecoder
import app.window.WindowHelper
import storage.FlagStore as Prefs

class ProgressConfirmDialog : BaseBindingDialogFragment<ProgressConfirmBinding>() {

    var onConfirm: () -> Unit = {}
    private val progressAmount = Prefs.getInstance().getLong(
        StringDecoder.decode("", ""), 7990L
    )
    private val remainingAmount = 10000L - progressAmount
    private var progressScale = 50f

    companion object {
        @JvmStatic
        fun newInstance(): ProgressConfirmDialog {
            return ProgressConfirmDialog()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressConfirmBinding {
        return ProgressConfirmBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        // 进度缩放比例取屏幕高度的70%
        context?.let { ctx ->
            val screenHeight = WindowHelper.getScreenHeight(ctx)
            progressScale = screenHeight * 0.7f
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        
        binding.confirmButton.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            onConfirm()
            dismiss()
        }
        
        binding.amountText.text = String.format(StringDecoder.decode("", ""), SignInStore.formatAmount(remainingAmount))

        // 启动进度动画
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        if (progressAmount == 0L) return

        // 获取当前进度值 (已经保存)
        val currentProgress = (progressAmount / 100).toInt()

        // 进度条动画 - 从0到当前进度
        val progressAnimator = ValueAnimator.ofInt(0, currentProgress)
        progressAnimator.duration = 800
        progressAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.progressBar.progress = value
        }

        // 文本动画 - 结束值按当前进度比例计算
        val targetValue = progressScale * currentProgress * 0.01f
        
        val textAnimator = ObjectAnimator.ofFloat(binding.amountText, StringDecoder.decode("", ""),0f, targetValue)
        textAnimator.duration = 800
        textAnimator.addUpdateListener {
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(progressAnimator, textAnimator)
        animatorSet.start()
    }
}
