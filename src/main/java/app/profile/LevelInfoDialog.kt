package app.profile

import app.config.BaseBindingDialogFragment
import app.progress.binding.LevelDialogBinding
import app.strings.StringDecoder
import android.view.LayoutInflater
import android.view.ViewGroup

class LevelInfoDialog : BaseBindingDialogFragment<LevelDialogBinding>() {

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        // 触摸外部不取消
        setCancelableOutside(false)

        binding.tvClose.setOnClickListener { dismiss() }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LevelDialogBinding {
        return LevelDialogBinding.inflate(inflater, container, false)
    }
}
