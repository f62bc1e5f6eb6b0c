package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cancel.UserAccountManager
import app.config.BaseBindingDialogFragment
import app.progress.binding.RemainingCountDialogBinding
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R

class RemainingCountDialogFragment : BaseBindingDialogFragment<RemainingCountDialogBinding>() {
    override fun getPageName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun getHeight(): Int {
        return resources.getDimension(R.dimen.Dl9llDll971).toInt()
    }

    override fun getWidth(): Int {
        return resources.getDimension(R.dimen.Ec348c5Eccc).toInt()
    }

    override fun initViews() {
        binding.countText.text = (7 - UserAccountManager.getAdCount()).toString()
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RemainingCountDialogBinding {
        return RemainingCountDialogBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
