package app.progress

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment
import app.progress.binding.ProgressDialogBinding
import app.strings.StringDecoder

class ProgressDialogFragment(private val cancelable: Boolean = false) :
    BaseBindingDialogFragment<ProgressDialogBinding>() {

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.9f

    val showAtBottom: Boolean
        get() = false


    override fun initViews() {
        setCancelableOutside(false)
        setCancelable(cancelable)
    }


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ProgressDialogBinding = ProgressDialogBinding.inflate(
        requireContext().getSystemService(
            StringDecoder.decode("", "")
        ) as LayoutInflater,
        container,
        false
    )

    // Advances the bar every 30 ms; once full it restarts and the dialog becomes dismissible.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress < 100) {
                binding.progressBar.progress += 1
            } else {
                binding.progressBar.progress = 0
                setCancelableOutside(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(1, 30)
        }
    }

    val progressHandler by lazy { ProgressHandler() }

    override fun onResume() {
        super.onResume()
        progressHandler.sendEmptyMessage(MSG_AnimationProgress)
    }

    override fun onPause() {
        super.onPause()
        progressHandler.removeMessages(MSG_AnimationProgress)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (_: Exception) {
        }

    }

    companion object {
        private const val MSG_AnimationProgress = 1
    }
}
