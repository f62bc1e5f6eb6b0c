package app.checkin

import analytics.events.EventTracker
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.config.BaseBindingDialogFragment
import app.progress.binding.VideoCountBinding
import app.strings.StringDecoder
import app.util.setInvisible
import com.b.w.mobile.ui.core.R

/**
 * 视频次数弹窗
 *
 * 扩展 BaseBindingDialogFragment，layout 由 xml 文件提供（binding 自动生成）
 */
class VideoCountDialog : BaseBindingDialogFragment<VideoCountBinding>() {

    var onDismiss: () -> Unit = {  }

    private var pulseAnim: ValueAnimator? = null

    companion object {

        /** 工厂方法创建实例 */
        @JvmStatic
        fun newInstance(): VideoCountDialog {
            val dialog = VideoCountDialog()
            return dialog
        }
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        // 配置动画
        binding.cat.setImageAssetsFolder(StringDecoder.decode("", ""))
        binding.cat.setAnimation(StringDecoder.decode("", ""))

        val videoCnt =  SignInStore.getRemainingCount()

        if (videoCnt > 0) {
            setCountText(videoCnt, requireContext())
        }else {
            binding.countText.setInvisible()
        }

        binding.cancelButton.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            dismiss()
            onDismiss()
        }

        binding.remind.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            dismiss()
        }

        startPulseAnimation()
    }

    fun startPulseAnimation() {
        val pulseAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.buttonCountDownText.scaleX = scale
                binding.buttonCountDownText.scaleY = scale
            }
        }

        pulseAnim?.cancel()
        pulseAnim = pulseAnimator
        pulseAnimator.start()
    }

    override fun onDestroyView() {
        pulseAnim?.cancel()
        pulseAnim = null
        super.onDestroyView()
    }

    fun setCountText(videoCnt: Int, context: Context) {
        val fullText = String.format(StringDecoder.decode("", ""), videoCnt.toString())

        val videoCntStr = videoCnt.toString()
        val remindText = StringDecoder.decode("", "")

        val colorAccent = ForegroundColorSpan(ResourcesCompat.getColor(context.resources, R.color.Aaa3aaa939A, context.theme))
        val colorSecondary = ForegroundColorSpan(ResourcesCompat.getColor(context.resources, R.color.Aaa3aaa939A, context.theme))

        val spannable = SpannableString(fullText)
        val numStart = fullText.indexOf(videoCntStr)
        val numEnd = numStart + videoCntStr.length
        val remindStart = fullText.indexOf(remindText)
        val remindEnd = remindStart + remindText.length

        spannable.setSpan(colorAccent, numStart, numEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(colorSecondary, remindStart, remindEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.countText.text = spannable
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VideoCountBinding {
        return VideoCountBinding.inflate(inflater, container, false)
    }
}
