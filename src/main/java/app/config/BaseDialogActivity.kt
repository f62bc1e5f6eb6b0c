package app.config

import analytics.events.EventNames
import analytics.events.EventTracker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.progress.HintDialog

/**
 * Base of the app's screens: shows the binding's root, creates the view model, then runs setupViews. It tracks
 * the page's create, show and hide events, and shows one loading dialog, with an optional hint, for the screen
 * and its fragments.
 */
abstract class BaseDialogActivity : AppCompatActivity(), BindingScreen {

    private var loadingDialog: HintDialog? = null

    /** Screens that LifecycleTracker leaves out of its count. */
    open val isExcluded: Boolean
        get() = false

    /** One-off view setup, run at the end of onCreate. */
    abstract fun setupViews()

    open fun isAnalyticsEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // The view model is created here, so it lives from the start of the screen.
        getAnalytics()
        if (isAnalyticsEnabled()) {
            EventTracker.trackEvent(EventNames.build(pageName, "_create"))
        }
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        if (isAnalyticsEnabled()) {
            EventTracker.trackEvent(EventNames.build(pageName, "_show"))
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAnalyticsEnabled()) {
            EventTracker.trackEvent(EventNames.build(pageName, "_hide"))
        }
    }

    /** Shows the loading dialog with its default hint. */
    fun showDialog() {
        showHintText("")
    }

    /**
     * Shows the loading dialog with the given hint (the dialog's default hint when empty); while it is already
     * showing, only the hint changes.
     */
    fun showHintText(hintText: String = "", supportFragmentManager: FragmentManager = this.supportFragmentManager) {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: HintDialog().also { loadingDialog = it }
        dialog.setHintText(hintText)
        if (!dialog.isAdded) {
            dialog.show(supportFragmentManager, LOADING_TAG)
        }
    }

    fun showHintResource(
        @StringRes hintTextRes: Int,
        supportFragmentManager: FragmentManager = this.supportFragmentManager
    ) {
        showHintText(getString(hintTextRes), supportFragmentManager)
    }

    /** Closes the loading dialog, if one is showing. */
    fun hideLoading() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    private companion object {
        const val LOADING_TAG = "loading"
    }
}
