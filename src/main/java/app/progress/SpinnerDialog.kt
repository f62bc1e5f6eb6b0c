package app.progress

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.config.BaseBindingDialogFragment
import app.progress.binding.SpinnerDialogBinding
import app.strings.StringDecoder

class SpinnerDialog : BaseBindingDialogFragment<SpinnerDialogBinding>() {
    override fun getPageName() = StringDecoder.decode("", "")
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        startSpinner(binding.PropertyReader)
    }

    // Rotates the image endlessly, one full turn every 800 ms.
    fun startSpinner(imageView: ImageView) {
        val rotateAnimator = ObjectAnimator.ofFloat(
            imageView, StringDecoder.decode("", ""), 0f, 360f
        )
        rotateAnimator.duration = 800
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.repeatCount = ObjectAnimator.INFINITE
        rotateAnimator.start()
        imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!rotateAnimator.isStarted) rotateAnimator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                rotateAnimator.cancel()
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SpinnerDialogBinding {
        val service = requireContext().getSystemService(StringDecoder.decode("", ""))
        return SpinnerDialogBinding.inflate(service as LayoutInflater, container, false)
    }

    // Removes a previously added instance before showing it again.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag)
        } catch (e: Exception) { }
    }
}
