package app.cancel

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.browser.BrowserActivity
import app.config.BaseBindingDialogFragment
import app.strings.StringDecoder as StringCipherTableHolder
import app.progress.binding.AdDialogBinding
import app.text2.ColorClickableSpan
import app.window.WindowHelper
import com.b.w.mobile.ui.core.R

class AdModule(@JvmField val cancellationListener: CancelListener? = null)
    : BaseBindingDialogFragment<AdDialogBinding>(), View.OnClickListener {

    override fun getPageName() = StringCipherTableHolder.decode("","")

    override fun getGravity() = Gravity.BOTTOM

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdDialogBinding {
        return AdDialogBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        WindowHelper.setFullScreen(requireActivity(), false)
        mBinding.closeButton.setOnClickListener(this)
        mBinding.cancelButton.setOnClickListener(this)

        val messageText = SpannableString(getString(R.string.AAaaaaa4129)).apply {
            val accentColor = Color.parseColor(StringCipherTableHolder.decode("",""))
            // Only the text between the two markers becomes the link
            setSpan(
                object : ColorClickableSpan(accentColor) {
                    override fun onClick(widget: View) {
                        startActivity(BrowserActivity.createIntent(
                            requireContext(),
                            StringCipherTableHolder.decode("","")
                        ))
                    }
                },
                indexOf(StringCipherTableHolder.decode("","")) + 1,
                indexOf(StringCipherTableHolder.decode("","")),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.messageText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.messageText.highlightColor = Color.TRANSPARENT
        mBinding.messageText.text = messageText
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.Aaa3aaa939A -> {
                dismissAllowingStateLoss()
            }
            R.id.AAt184tttt9 -> {
                (cancellationListener ?: activity as? CancelListener)?.onCancel()
            }
        }
    }
}
