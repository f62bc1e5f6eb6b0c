package app.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.progress.binding.MessageDialogBinding
import app.strings.StringDecoder
import app.util.AppContextHolder
import com.b.w.mobile.ui.core.R

class HintDialog(val cancelable: Boolean = true) : BaseBindingDialogFragment<MessageDialogBinding>() {
    override fun getPageName() = StringDecoder.decode("", "")
    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getHeight(): Int = this.resources.getDimension(R.dimen.dialog_width_common).toInt()
    override fun isAnalyticsEnabled(): Boolean = false
    override fun getDimAmount(): Float = 0.0F
    var defaultHint = AppContextHolder.appContext!!.getString(R.string.tip)
    private var hintText = defaultHint

    override fun initViews() {
        //设置触摸不能取消
        setCancelableOutside(false)
        setCancelable(cancelable)
        binding.PropertyReader.text = hintText
    }

    // An empty text falls back to the default hint; the view is updated once the dialog is resumed.
    fun setHintText(hintText: String) {
        this.hintText = if (hintText.isEmpty()) defaultHint else hintText
        lifecycleScope.launchWhenResumed {
            binding.PropertyReader.text = this@HintDialog.hintText
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MessageDialogBinding {
        val service = requireContext().getSystemService(StringDecoder.decode("", ""))
        return MessageDialogBinding.inflate(service as LayoutInflater, container, false)
    }


    // Removes a previously added instance before showing it again.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag)
        } catch (e: Exception) { }
    }
    companion object {
        @JvmStatic
        fun bindingOf(dialog: HintDialog): MessageDialogBinding {
            return dialog.binding
        }

        @JvmStatic
        fun hintOf(dialog: HintDialog): String {
            return dialog.hintText
        }
    }
}
