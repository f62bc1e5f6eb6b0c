package app.checkin

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import storage.FlagStore
import app.progress.binding.LoadingBinding
import app.strings.StringDecoder
import app.util.setGone

/**
 * 加载弹窗
 *
 * 扩展 BaseBindingDialogFragment，layout 由 xml 文件提供（binding 自动生成）
 */
class VideoLoadingDialog : BaseBindingDialogFragment<LoadingBinding>() {

    companion object {

        /** 工厂方法创建实例 */
        @JvmStatic
        fun newInstance(): VideoLoadingDialog {
            val dialog = VideoLoadingDialog()
            return dialog
        }
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        binding.loading.setImageAssetsFolder(StringDecoder.decode("", ""))
        binding.loading.setAnimation(StringDecoder.decode("", ""))
        binding.loading.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.loading.setGone()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        binding.progress.setImageAssetsFolder(StringDecoder.decode("", ""))
        binding.progress.setAnimation(StringDecoder.decode("", ""))
        binding.progress.playAnimation()
        binding.progress.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                dismiss()
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })

        FlagStore.getInstance().putLong(StringDecoder.decode("", ""), 7990L)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingBinding {
        return LoadingBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.loading.cancelAnimation()
        binding.progress.cancelAnimation()
    }
}
