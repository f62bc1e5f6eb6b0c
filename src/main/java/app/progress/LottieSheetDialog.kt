package app.progress

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment
import app.progress.binding.LottieSheetBinding
import app.strings.StringDecoder
import coil.ComponentRegistry
import coil.ImageLoader
import decoder.AnimatedDecoder
import decoder.GifDecoder
import coil.request.ImageRequest
import com.b.w.mobile.ui.core.R

class LottieSheetDialog : BaseBindingDialogFragment<LottieSheetBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LottieSheetBinding {
        // 使用 ViewBinding 进行布局绑定
        return LottieSheetBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        setCancelableOutside(false)
        setCancelable(true)//能点返回键消失
        val imageLoader = ImageLoader.Builder(requireContext()).apply {
            components(ComponentRegistry.Builder().apply {
                if (Build.VERSION.SDK_INT >= 28) {
                    add(AnimatedDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build())
        }.build()

        imageLoader.enqueue(
            ImageRequest.Builder(binding.lottieView.context).apply {
                data(R.raw.loading)
            }.target(binding.lottieView).build()
        )
    }
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 通过 beginTransaction().remove() 确保正确移除已存在的 Fragment
            manager.beginTransaction().remove(this).commit()
            // 然后安全地显示 DialogFragment
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.85f

    override fun isAnalyticsEnabled(): Boolean = false
}
