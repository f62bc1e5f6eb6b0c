package app.remote.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SplashBinding
import com.b.w.mobile.ui.core.R as CoreResR
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R

class SplashDialog(private val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.windowAnimations = R.style.SplashAnimation
        window?.attributes?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        window?.setDimAmount(0f)
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val binder = SplashBinding.inflate(LayoutInflater.from(context))
        setContentView(binder.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dismiss on its own after a short delay, unless the host activity is going away
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            delay(3500)
            if (!activity.isFinishing && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        window?.attributes?.let {
            it.width = context.resources.getDimension(CoreResR.dimen.dialog_width).toInt()
            it.height = context.resources.getDimension(CoreResR.dimen.dialog_height).toInt()
            it.y = context.resources.getDimension(2131100287).toInt()
        }
    }
}
