package app.withdraw

import analytics.events.EventTracker
import analytics.events.EventNames as Suffix
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.config.BaseBindingDialogFragment
import app.config.StringViewModel
import app.progress.binding.WalletBinding
import app.strings.StringDecoder

class EmpowerFragment : BaseBindingDialogFragment<WalletBinding>() {

    interface EmpowerListener {

        fun onConfirm()

        fun cancel()
    }

    var empowerListener: EmpowerListener? = null

    val viewModel: StringViewModel by viewModels(ownerProducer = { this })

    fun setOnclickEmpowerListener(onclickEmpowerListener: EmpowerListener) {
        empowerListener = onclickEmpowerListener
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WalletBinding {
        return WalletBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.cancelButton.setOnClickListener {
            EventTracker.trackEvent(Suffix.build(getPageName(), "_click_n"))
            empowerListener?.cancel()
        }
        binding.confirmButton.setOnClickListener {
            EventTracker.trackEvent(Suffix.build(getPageName(), "_click_y"))
            empowerListener?.onConfirm()
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getPageName(): String = StringDecoder.decode("", "")
}
