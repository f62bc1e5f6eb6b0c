/*
 * A generic base for dialog fragments backed by a view binding. Subclasses supply the binding, a
 * page name and view setup, and may override hooks for size, position, dim, animation and
 * analytics. onCreateView inflates the binding. onViewCreated then configures the window, logs a
 * create event and calls initViews, so the binding is ready inside initViews. onResume sets or
 * clears FLAG_SECURE from AppConfig and logs a show event, and onPause logs a hide event.
 */
package app.config

import analytics.events.EventTracker
import analytics.events.EventNames
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.util.AppConfig

abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException, so check isBindingInitialized first.
     */
    lateinit var binding: VB

    /** The same view binding, under the name some dialogs use. */
    val mBinding: VB
        get() = binding

    var affirmListener: AffirmListener? = null
    var dismissListener: DismissListener? = null

    var closeDismissListener: CloseDismissListener? = null

    /**
     * Stays false until onCreateView has run createBinding.
     */
    val isBindingInitialized: Boolean
        get() = ::binding.isInitialized

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    abstract fun initViews()

    abstract fun getPageName(): String

    /**
     * If the dialog has not been created yet, dialog is null and this call does nothing.
     */
    open fun setCancelableOutside(value: Boolean) {
        dialog?.setCanceledOnTouchOutside(value)
    }

    open fun getDimAmount(): Float = 0.5f

    /**
     * Zero keeps the window's default animations, because onViewCreated only calls
     * setWindowAnimations for a non-zero value.
     */
    open fun getWindowAnimations(): Int = 0

    open fun getGravity(): Int = Gravity.CENTER
    /**
     * These offsets become the window's x and y, measured relative to the gravity from getGravity.
     */
    open fun getOffsetX(): Int = 0
    open fun getOffsetY(): Int = 0

    open fun isAnalyticsEnabled(): Boolean = true

    fun setOnAffirmListener(onAffirmListener: AffirmListener?) {
        this.affirmListener = onAffirmListener
    }

    fun setOnDismissListener(onDialogDismissListener: DismissListener?) {
        this.dismissListener = onDialogDismissListener
    }

    fun setOnDialogCloseDismissListener(onDialogCloseDismissListener: CloseDismissListener?) {
        this.closeDismissListener = onDialogCloseDismissListener
    }

    open fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    open fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * This and the next three methods act only when the host activity is a BaseDialogActivity;
     * with any other host they do nothing.
     */
    fun onAffirmRequested() {
        (activity as? BaseDialogActivity)?.hideLoading()
    }

    fun onCancelRequested() {
        (activity as? BaseDialogActivity)?.hideLoading()
    }

    fun onHostRequested() {
        (activity as? BaseDialogActivity)?.showDialog()
    }

    fun onShowLoadingRequested() {
        (activity as? BaseDialogActivity)?.showDialog()
    }

    /**
     * requireActivity is evaluated only after the safe cast has succeeded, so the activity is
     * attached at that point.
     */
    fun showHintText(hintText: String = "") {
        (activity as? BaseDialogActivity)?.showHintText(
            hintText,
            supportFragmentManager = requireActivity().supportFragmentManager
        )
    }

    fun showHintResource(@StringRes hintTextRes: Int) {
        // Copying into a local lets the smart cast to BaseDialogActivity hold across the if.
        val activity = activity
        if (activity is BaseDialogActivity) {
            activity.showHintResource(
                hintTextRes,
                supportFragmentManager = requireActivity().supportFragmentManager
            )
        }
    }

    /**
     * Dismiss calls made while the fragment is not added are ignored.
     */
    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener receives the host activity, and is called after the superclass has handled
        // the dismissal.
        dismissListener?.onDismiss(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        // The event name is built from the page name plus a suffix; for example, a page name of
        // "p" gives build("p", "_hide").
        if (isAnalyticsEnabled()) {
            EventTracker.trackEvent(EventNames.build(getPageName(), "_hide"))
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so a change to AppConfig.secureScreenEnabled applies the next
        // time the dialog comes back to the foreground.
        dialog?.window?.let { window ->
            if (AppConfig.secureScreenEnabled) {
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } else {
                window.clearFlags(
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }

        if (isAnalyticsEnabled()) {
            EventTracker.trackEvent(EventNames.build(getPageName(), "_show"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                width = getWidth()
                height = getHeight()
                gravity = getGravity()
                x = getOffsetX()
                y = getOffsetY()
            }

            window.setDimAmount(getDimAmount())

            if (getWindowAnimations() != 0)
                window.setWindowAnimations(getWindowAnimations())

            window.addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
            window.setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)
            // The transparent background leaves the binding's root layout to draw all of the
            // dialog's visible shape.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (isAnalyticsEnabled()) {
            EventTracker.trackEvent(EventNames.build(getPageName(), "_create"))
        }

        // initViews runs last, after the window is configured and the create event is logged.
        initViews()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // This guard keeps the same instance from being added twice.
            if (!isAdded && !isVisible && !isRemoving) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                // The commit is allowed after the state has been saved, and the add happens
                // asynchronously.
                ft.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded && !isVisible && !isRemoving) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // commitNow runs the add synchronously, so the dialog is attached before this method
            // returns.
            ft.commitNowAllowingStateLoss()
        }
    }
}
