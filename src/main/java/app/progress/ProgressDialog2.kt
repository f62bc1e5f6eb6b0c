package app.progress

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment
import app.progress.binding.ProgressDialogBinding2
import app.sound.SoundPlayer
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R

class ProgressDialog2(val cancelable: Boolean = false) : BaseBindingDialogFragment<ProgressDialogBinding2>() {
    override fun getPageName() = StringDecoder.decode("", "")
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isAnalyticsEnabled(): Boolean = false
    override fun getDimAmount(): Float = 0.0F

    override fun initViews() {
        //设置触摸不能取消
        setCancelableOutside(false)
        setCancelable(cancelable)
        SoundPlayer.play(R.raw.dialog_sound)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressDialogBinding2 {
        val service = requireContext().getSystemService(StringDecoder.decode("", ""))
        return ProgressDialogBinding2.inflate(service as LayoutInflater, container, false)
    }

    // Advances the bar one step every 30 ms; once full it restarts and the dialog becomes cancelable.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val layout: ProgressDialogBinding2 = bindingOf(this@ProgressDialog2)

            if (layout.PropertyReader.progress < 100) {
                layout.PropertyReader.progress = layout.PropertyReader.progress + 1
            } else {
                layout.PropertyReader.progress = 0
                setCancelableOutside(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(1, 30)

        }
    }

    val handlerLazy = lazy { ProgressHandler() }

    override fun onPause() {
        super.onPause()
        progressHandler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        progressHandler.sendEmptyMessage(1)
    }

    val progressHandler: ProgressHandler
        get() = handlerLazy.value


    // Removes a previously added instance before showing it again.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            var ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag)
        } catch (e: Exception) { }
    }

    companion object {
        @JvmStatic
        fun bindingOf(dialog: ProgressDialog2): ProgressDialogBinding2 {
            return dialog.binding
        }
    }
}
