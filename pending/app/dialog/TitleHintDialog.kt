package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.progress.binding.TitleHintBinding
import app.config.BaseBindingDialogFragment
import display.DisplayUtil
import app.strings.StringDecoder
import util.dpToPx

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
    override val dialogTag: String get() = StringDecoder.decode("", "")
    override val gravity: Int
        get() = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    override val dimAmount: Float
        get() = 0f

    override fun initViews() {
        arguments?.getString(StringDecoder.decode("", ""))?.let {
            binding.title.text = it
        }

        arguments?.getString(StringDecoder.decode("", ""))?.let {
            binding.content.text = it
        }
    }

    override val width: Int
        get() {
            val mContext = requireContext()
            val screenWidth = DisplayUtil.getScreenWidth(mContext)
            return (screenWidth - 70f.dpToPx(mContext)).toInt()
        }
}
