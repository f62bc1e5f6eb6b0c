package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.progress.binding.TitleHintBinding
import app.config.BaseBindingDialogFragment
import app.window.WindowHelper
import app.strings.StringDecoder
import app.util.DensityUtils

class TitleHintDialog : BaseBindingDialogFragment<TitleHintBinding>() {

    companion object {
        fun newInstance(hintTitle: String, hintContent: String): TitleHintDialog {
            val dialog = TitleHintDialog()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), hintTitle)
            bundle.putString(StringDecoder.decode("", ""), hintContent)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = TitleHintBinding.inflate(inflater, container, false)
    override fun getPageName(): String = StringDecoder.decode("", "")
    override fun getGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    override fun getDimAmount(): Float = 0f

    override fun initViews() {
        arguments?.getString(StringDecoder.decode("", ""))?.let {
            binding.title.text = it
        }

        arguments?.getString(StringDecoder.decode("", ""))?.let {
            binding.content.text = it
        }
    }

    override fun getWidth(): Int {
            val mContext = requireContext()
            val screenWidth = WindowHelper.getScreenWidth(mContext)
            return (screenWidth - DensityUtils.dpToPx(70f, mContext)).toInt()
        }
}
