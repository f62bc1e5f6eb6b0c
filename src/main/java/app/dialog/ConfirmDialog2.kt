package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment
import app.progress.binding.DialogConfirmBinding
import app.strings.StringDecoder
import app.util.setGone
import app.util.setVisible

class ConfirmDialog2 : BaseBindingDialogFragment<DialogConfirmBinding>() {
    var onConfirm:() -> Unit = {}
    var onCancel:() -> Unit = {}
    var title = ""
    var message = ""
    var cancelText = StringDecoder.decode("", "")
    var confirmText = StringDecoder.decode("", "")


    override fun getPageName(): String {
        return TAG
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(
            inflater, container, false
        )
    }

    override fun initViews() {


        setCancelableOutside(false)
        isCancelable = false

        binding.apply {

            messageText.text = message

            titleText.text = title
            if (title.isBlank()) {
                titleText.setGone()
            } else {
                titleText.setVisible()
            }


            confirmButton.text = confirmText


            cancelButton.text = cancelText


            closeButton.setOnClickListener {
                dismiss()
            }

            cancelButton.setOnClickListener {
                onCancel.invoke()
                dismiss()
            }

            confirmButton.setOnClickListener {
                onConfirm.invoke()
                dismiss()
            }



        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        this.show(
            fragmentManager,
            TAG
        )
    }

    companion object{
        @JvmField
        val TAG = StringDecoder.decode("", "")
        @JvmStatic
        fun newInstance(
            title:String = "",
            message:String = "",
            confirm: () -> Unit = {},
        ): ConfirmDialog2 {
            val args = ConfirmDialog2()
            args.title = title
            args.message = message
            args.onConfirm = confirm
            return args
        }


    }


}
