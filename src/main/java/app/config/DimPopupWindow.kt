package app.config

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import java.lang.ref.WeakReference

class DimPopupWindow(context: Context, width: Int, heigth: Int, layoutId: Int) : ValueAnimator.AnimatorUpdateListener, PopupWindow.OnDismissListener {

    val contextRef = WeakReference(context)

    val contentView: View =
        LayoutInflater.from(context).inflate(layoutId, null)

    val popupWindow: PopupWindow = PopupWindow(contentView, width, heigth)

    init {
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener(this)
    }

    private val dimValue = .4f

    private val context: Context?
        get() = contextRef.get()

    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }


    fun adjustHeight(view: View) {
        if (popupWindow.height == -1) {
            val globalRect = Rect()
            view.getGlobalVisibleRect(globalRect)
            popupWindow.height =
                view.resources.displayMetrics.heightPixels - globalRect.bottom
        }
    }

    fun dim() {
        try {
            val activity = context as? Activity

            activity?.let {
                val params = it.window.attributes
                params.alpha = dimValue
                it.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.window.attributes = params
            }
        } catch (ignoed: Exception) {
        }
    }

    fun showAtCenter(parent: View, width: Int, height: Int) {
        if (!popupWindow.isShowing) {
            popupWindow.setBackgroundDrawable(null)
            popupWindow.showAtLocation(parent, Gravity.CENTER, width, height)
        }
    }

    fun showAtTop(parent: View, width: Int, height: Int) {
        if (!popupWindow.isShowing) {
            popupWindow.setBackgroundDrawable(null)
            popupWindow.showAtLocation(parent, Gravity.TOP or Gravity.CENTER_HORIZONTAL, width, height)
        }
    }

    fun showBelow(parent: View) {
        if (!popupWindow.isShowing) {
            adjustHeight(parent)
            popupWindow.showAsDropDown(parent)
        }
    }

    fun showBelowWithOffset(parent: View, width: Int, height: Int) {
        if (!popupWindow.isShowing) {
            adjustHeight(parent)
            popupWindow.showAsDropDown(parent, width, height)
        }
    }


    override fun onAnimationUpdate(animation: ValueAnimator) {
    }

    override fun onDismiss() {
        try {
            val activity = context as? Activity

            activity?.let {
                val params = it.window.attributes
                params.alpha = 1f
                it.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.window.attributes = params
            }
        } catch (ignoed: Exception) {
        }
    }
}
