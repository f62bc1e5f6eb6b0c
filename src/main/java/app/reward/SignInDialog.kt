package app.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.progress.binding.SignInDialogBinding
import app.strings.StringDecoder

class SignInDialog : BaseBindingDialogFragment<SignInDialogBinding>() {


    override fun getPageName(): String =
        StringDecoder.decode("", "")

    override fun initViews() {
        binding.negativeButton.setOnClickListener(fun(it: View) {
            onNegativeClick(it)
        })
        binding.positiveButton.setOnClickListener(fun(it: View) {
            onPositiveClick(it)
        })
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    private fun onPositiveClick(view: View) {
        dismiss()
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SignInDialogBinding = SignInDialogBinding.inflate(inflater, container, false)

    companion object {

        @JvmStatic
        fun newInstance(): SignInDialog {
            return SignInDialog()
        }
    }
}
