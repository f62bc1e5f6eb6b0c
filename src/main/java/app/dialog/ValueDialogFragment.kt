package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.progress.binding.ValueDialogBinding
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.withdraw.WalletManager
import app.window.WindowHelper

class ValueDialogFragment : BaseBindingDialogFragment<ValueDialogBinding>() {

    var onConfirmValue: () -> Unit = {}

    override fun getPageName() = StringDecoder.decode("", "")

    companion object {
        @JvmStatic
        fun newInstance(taskPosition: String = StringDecoder.decode("", "")): ValueDialogFragment {
            val fragment = ValueDialogFragment()
            val args = Bundle()
            args.putString(StringDecoder.decode("", ""), taskPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        setCancelableOutside(false)
        isCancelable = false

        val amount = WalletManager.amountFlow.value
        val value = ValueMapper.map(AdSwitches, amount)

        binding.valueText.text = value.toString()
        // The progress bar shows the value in steps of 5
        binding.seekBar.progress = (value / 5).toInt()
        binding.infoText.text = String.format(StringDecoder.decode("", ""), value)

        binding.dismissButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirmValue()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ValueDialogBinding {
        return ValueDialogBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }
}
