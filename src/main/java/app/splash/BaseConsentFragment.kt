package app.splash

import analytics.events.EventTracker
import analytics.events.EventNames.build as buildEventName
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.browser.BrowserActivity
import app.config.BaseBindingDialogFragment
import app.launch.LaunchState
import app.launch.SplashAdController
import app.strings.StringDecoder
import neo.android.ctscroge.tjb.R

/**
 * Base Consent Fragment
 *
 * Shared UI logic for consent and privacy dialogs.
 */
abstract class BaseConsentFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {

    private val consentViewModel by activityViewModels<SplashAdController>()

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = resources.getDimension(R.dimen.A0f6078f7bAA).toInt()
    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /** Shared: User agreed */
    open fun onAgreeClick() {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        consentViewModel.launchState.value = LaunchState.Active
    }

    /** Shared: User disagreed */
    open fun onDisagreeClick() {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        consentViewModel.launchState.value = LaunchState.Declined
    }

    /** Shared: Open privacy policy */
    fun showPrivacyPolicy() {
        EventTracker.trackEvent(buildEventName(getPageName(), "click_privacy"))
        BrowserActivity.start(requireContext(), getString(R.string.A9g874ggggA))
    }

    /** Shared: Open user agreement */
    fun showUserPrivacy() {
        EventTracker.trackEvent(buildEventName(getPageName(), "click_user_privacy"))
        BrowserActivity.start(requireContext(), getString(R.string.AAaaaaa4129))
    }
}
