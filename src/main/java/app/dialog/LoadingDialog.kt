package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.progress.binding.LoadingBinding
import app.config.BaseBindingDialogFragment
import app.strings.StringDecoder

class LoadingDialog : BaseBindingDialogFragment<LoadingBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = LoadingBinding.inflate(inflater, container, false)
    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        setCancelableOutside(false)
        setCancelable(false)
    }

    fun dismissIfAdded() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    fun showIfNotAdded(fm: FragmentManager) {
        if (!isAdded) {
            show(fm, StringDecoder.decode("", ""))
        }
    }
}
