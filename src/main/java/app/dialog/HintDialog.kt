package app.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.HintBinding
import com.b.w.mobile.ui.core.R
import app.config.BaseBindingDialogFragment
import app.window.WindowHelper
import app.strings.StringDecoder
import app.util.DensityUtils

class HintDialog : BaseBindingDialogFragment<HintBinding>() {

    companion object {
        fun newInstance(
            hintContent: String,
            hintKey: String
        ): HintDialog {
            val dialog = HintDialog()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), hintContent)
            bundle.putString(StringDecoder.decode("", ""), hintKey)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = HintBinding.inflate(inflater, container, false)
    override fun getPageName(): String = StringDecoder.decode("", "")
    override fun getGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    override fun getDimAmount(): Float = 0f

    override fun initViews() {
        val key = arguments?.getString(StringDecoder.decode("", ""))
        val text = arguments?.getString(StringDecoder.decode("", ""))
        if (text != null) {
            val spannableString = SpannableString(text)
            val boldSpan = StyleSpan(Typeface.BOLD)
            key?.let {
                // Bolds the key where it first appears.
                spannableString.setSpan(boldSpan, text.indexOf(it), text.indexOf(it) + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.content.text = spannableString
        }
    }

    override fun getWidth(): Int {
            val mContext = requireContext()
            val screenWidth = WindowHelper.getScreenWidth(mContext)
            return (screenWidth - DensityUtils.dpToPx(70f, mContext)).toInt()
        }

    override fun getHeight(): Int = resources.getDimension(R.dimen.hint_dialog_height).toInt()
}
