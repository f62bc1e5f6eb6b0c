package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.progress.binding.ConfirmDialogBinding
import app.strings.StringDecoder

class ConfirmDialogFragment : BaseBindingDialogFragment<ConfirmDialogBinding>() {

    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}
    var message: String = ""

    override fun getPageName() = StringDecoder.decode("", "")

    override fun initViews() {
        binding.messageText.text = message

        binding.cancelButton.setOnClickListener {
            dismiss()
            onCancel()
        }

        binding.confirmButton.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmDialogBinding {
        return ConfirmDialogBinding.inflate(inflater, container, false)
    }
}
