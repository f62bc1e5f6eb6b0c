package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.progress.binding.ConfirmBinding
import app.config.BaseBindingDialogFragment
import app.strings.StringDecoder

class ConfirmDialog : BaseBindingDialogFragment<ConfirmBinding>() {

    companion object {

        fun newInstance(hint: String? = null): ConfirmDialog {
            val confirmDialog = ConfirmDialog()
            val args = Bundle()
            args.putString(StringDecoder.decode("", ""), hint)
            confirmDialog.arguments = args
            return confirmDialog

        }

    }

    var confirmAction: () -> Unit = {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ConfirmBinding.inflate(inflater, container, false)
    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        arguments?.getString(StringDecoder.decode("", ""))?.let {
            binding.message.text = it
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { confirmAction() }
    }

}
