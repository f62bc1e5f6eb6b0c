package app.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.progress.binding.ThumbnailSheetBinding
import app.strings.StringDecoder

internal class ThumbnailSheetDialog : BaseBindingDialogFragment<ThumbnailSheetBinding>() {
    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ThumbnailSheetBinding {
        return ThumbnailSheetBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.dismissButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
