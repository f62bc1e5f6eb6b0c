/*
 * Builds a full-screen dimmed popup from a layout with a logo, picture, title and description, and
 * shows it at the top of an activity's window. The companion object holds at most one controller
 * in instance: each show call dismisses the previous controller, builds a new one and fills its
 * views through the setters. showForActivity only prepares the popup, so showCurrentInActivity
 * must follow to display it, while showForCurrentActivity does both for the activity
 * LifecycleTracker reports as current. Delayed showing and auto-dismiss are posted on one
 * main-thread handler, which dismiss clears along with instance.
 */
package app.withdraw

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.config.DimPopupWindow
import app.config.LifecycleTracker
import com.b.w.mobile.ui.core.R

class PopupController(context: Context) {
    
    private val popup: DimPopupWindow
    private val logoImage: ImageView
    private val picImage: ImageView
    private val titleText: TextView
    private val descText: TextView
    private val clickView: View
    /**
     * All delayed show and dismiss posts go through this main-looper handler, so dismiss can
     * cancel them in one call.
     */
    private var mainHandler: Handler? = null
    
    init {
        mainHandler = Handler(Looper.getMainLooper())
        popup = DimPopupWindow(
            context, 
            WindowManager.LayoutParams.MATCH_PARENT, 
            WindowManager.LayoutParams.MATCH_PARENT, 
            R.layout.B1gggg663Bg
        )
        
        // The popup neither takes focus from the activity nor closes on outside touches, so it
        // ends only through dismiss.
        popup.popupWindow?.setFocusable(false)
        popup.popupWindow?.setOutsideTouchable(false)
        
        
        popup.popupWindow?.animationStyle = R.style.A265A1ccccc
        
        val rootView = popup.contentView
        // Only this view receives the click listener, and its context is also the one the title
        // and description strings are read from.
        clickView = rootView?.findViewById<View>(R.id.H316jjj3Hjj) as View
        logoImage = rootView?.findViewById<ImageView>(R.id.Dii5iii150D) as ImageView
        picImage = rootView?.findViewById<ImageView>(R.id.E1ggEg748gg) as ImageView
        titleText = rootView?.findViewById<TextView>(R.id.L9dLdd581dd) as TextView
        descText = rootView?.findViewById<TextView>(R.id.Idddd3831Id) as TextView
    }
    
    
    fun setClickListener(clickListener: View.OnClickListener?) {
        clickView.setOnClickListener(clickListener)
    }
    
    
    fun setDescResource(descId: Int) {
        val desc = clickView.context?.getString(descId)
        descText.text = desc
    }
    
    
    /**
     * A zero id leaves whatever image the layout already has.
     */
    fun setLogoResource(logoResId: Int) {
        if (logoResId != 0) {
            logoImage.setImageResource(logoResId)
        }
    }
    
    
    /**
     * Unlike the logo, a zero id hides the picture with GONE, so it takes no space in the layout.
     */
    fun setPicResource(picResId: Int) {
        if (picResId != 0) {
            picImage.setImageResource(picResId)
        } else {
            picImage.visibility = View.GONE
        }
    }
    
    
    fun setTitle(titleId: Int) {
        val title = clickView.context?.getString(titleId)
        titleText.text = title
    }
    
    
    /**
     * An unattached window gets one retry after 200 ms through showPopupSafely, which returns
     * quietly if the window is still unattached or the activity is finishing. Either way,
     * auto-dismiss fires 5000 ms after this call, not after the popup appears.
     */
    fun showInActivity(activity: Activity) {
        val decorView = activity.window.decorView
        
        // The decor view is not attached yet, so retry a little later
        if (decorView.windowToken == null) {
            mainHandler?.postDelayed({
                showPopupSafely(decorView, activity)
            }, 200)
        } else {
            popup.showAtTop(decorView, 0, 0)
        }
        
        // Auto-dismiss after five seconds
        mainHandler?.postDelayed({
            dismiss()
        }, 5000)
    }
    
    
    /**
     * Shows only when the view is attached and the activity is not finishing; no auto-dismiss is
     * scheduled here.
     */
    fun showOnView(view: View, activity: Activity) {
        if (view.windowToken != null && !activity.isFinishing) {
            popup.showAtTop(view, 0, 0)
        }
    }
    
    
    fun showPopupSafely(view: View, activity: Activity) {
        
        if (view.windowToken == null || activity.isFinishing) {
            return
        }
        
        
        val x = 0
        val y = 0 
        
        popup.showAtTop(view, x, y)
    }

    /**
     * Clearing the handler cancels both a pending retry and the auto-dismiss, and clearing
     * instance lets the next show start fresh.
     */
    fun dismiss() {
        popup.dismiss()
        
        mainHandler?.removeCallbacksAndMessages(null)
        
        instance = null
    }
    
    companion object {
        private var instance: PopupController? = null

        /**
         * Drops the reference without dismissing, so a visible popup stays until its scheduled
         * auto-dismiss runs.
         */
        fun clearInstance() {
            instance = null
        }

        
        /**
         * Prepares the popup without showing it, so showCurrentInActivity must be called
         * afterwards.
         */
        fun showForActivity(
            activity: Activity,
            logoResId: Int,
            picResId: Int,
            titleResId: Int,
            descResId: Int,
            clickListener: View.OnClickListener?
        ) {
            
            if (activity.isFinishing) {
                return
            }
            
            
            instance?.dismiss()
            
            
            instance = PopupController(activity)
            
            
            if (instance?.popup == null) {
                instance?.dismiss()
                return
            }
            
            
            instance?.setClickListener(clickListener)
            instance?.setLogoResource(logoResId)
            instance?.setPicResource(picResId)
            instance?.setTitle(titleResId)
            instance?.setDescResource(descResId)
        }
        
        
        /**
         * Does nothing if no controller was prepared or the last one was dismissed.
         */
        fun showCurrentInActivity(activity: Activity) {
            instance?.showInActivity(
                activity
            )
        }
        
        
        fun showForCurrentActivity(
            logoResId: Int,
            picResId: Int,
            titleResId: Int,
            descResId: Int,
            clickListener: View.OnClickListener?
        ) {
            
            // With no tracked activity, or a finishing one, this returns before touching the
            // existing popup.
            val currentActivity = LifecycleTracker.instance
                .currentActivity ?: return
            
            if (currentActivity.isFinishing) {
                return
            }
            
            
            instance?.dismiss()
            
            
            instance = PopupController(
                currentActivity
            )
            
            
            if (instance?.popup == null) {
                instance?.dismiss()
                return
            }
            
            
            instance?.setClickListener(clickListener)
            instance?.setLogoResource(logoResId)
            instance?.setPicResource(picResId)
            instance?.setTitle(titleResId)
            instance?.setDescResource(descResId)
            
            
            instance?.showInActivity(
                currentActivity
            )
        }
    }
}
