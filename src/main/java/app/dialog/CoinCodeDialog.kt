package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.progress.binding.CoinCodeDialogBinding
import app.strings.StringDecoder

class CoinCodeDialog : BaseBindingDialogFragment<CoinCodeDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoinCodeDialogBinding {
        return CoinCodeDialogBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.closeButton.setOnClickListener {
            handleCloseClick(it)
        }

        binding.confirmButton.setOnClickListener {
            handleConfirmClick(it)
        }
    }

    private fun handleCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun handleConfirmClick(view: View) {
        val code: String = ""
        affirmListener?.onAffirm(code)
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }
}
