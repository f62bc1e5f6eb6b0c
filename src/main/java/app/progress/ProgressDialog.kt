package app.progress

import app.config.BaseBindingDialogFragment
import app.progress.binding.ProgressBarDialogBinding
import app.strings.StringDecoder

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

class ProgressDialog(
    private val cancelable: Boolean = false
) : BaseBindingDialogFragment<ProgressBarDialogBinding>() {

    private val handlerLazy = lazy {
        ProgressHandler()
    }

    private val handler: ProgressHandler
        get() = handlerLazy.value

    override fun getPageName(): String = StringDecoder.decode("", "")
    override fun getDimAmount(): Float = 0.9f
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressBarDialogBinding {
        return ProgressBarDialogBinding.inflate(
            requireContext().getSystemService(
                StringDecoder.decode("", "")
            ) as LayoutInflater,
            container,
            false
        )
    }

    override fun initViews() {
        setCancelableOutside(false)
        setCancelable(cancelable)
    }

    override fun isAnalyticsEnabled(): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        handler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }

    // Drops a previous instance of this dialog before showing it again; failures are ignored.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (ignored: Exception) {
        }
    }

    // Advances the progress bar every 30 ms; once full, it restarts and the dialog becomes cancelable.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress < 100) {
                binding.progressBar.progress++
            } else {
                binding.progressBar.progress = 0
                setCancelableOutside(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(1, 30)
        }
    }
}
