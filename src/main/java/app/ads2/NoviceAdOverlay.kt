package app.ads2

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.strings.StringDecoder
import app.util.setGone
import com.b.w.mobile.ui.core.createDialogFragment
import constants.AdConstants

/**
 * The new user's ad overlay: an overlap ad with an auto-claim countdown (NoviceOverlapAdListener), then the reward ad
 * behind its action button (AdDialogListener).
 */
class NoviceAdOverlay : BaseBindingDialogFragment<NoviceAdOverlayBinding>() {

    /** The loading dialog shown while the reward ad loads and plays. */
    val adDialog by lazy { createDialogFragment() }

    /** Whether this overlay has been closed. */
    var hostClosed = false

    /** Whether the reward ad dialog has been opened. */
    var isDialogShown = false

    override fun getPageName(): String = StringDecoder.decode("", "")

    /** The prefix of this overlay's event names. */
    fun getEventPrefix(): String = getPageName()

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NoviceAdOverlayBinding =
        NoviceAdOverlayBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.actionButton.setOnClickListener {
            it.isClickable = false
            showAdDialog()
        }
        EventTracker.trackEvent(AdConstants.eventName(getEventPrefix(), "_novice_overlap_ad_trigger"))
        AdSlotManager.getInstance().loadAd(1024, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                activity?.let { adFlyweight.show(it, binding.adContainer, NoviceOverlapAdListener(this@NoviceAdOverlay)) }
            }

            override fun onLoadTimeout() {
            }
        }, scope = lifecycleScope)
    }

    /** Opens the loading dialog and shows the reward ad over it. */
    fun showAdDialog() {
        isDialogShown = true
        adDialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        EventTracker.trackEvent(AdConstants.eventName(getEventPrefix(), "_ad_trigger"))
        AdSlotManager.getInstance().loadAd(2002, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                EventTracker.trackEvent(AdConstants.eventName(getEventPrefix(), "_ad_load_success"))
                activity?.let { adFlyweight.show(it, binding.adContainer, AdDialogListener(this@NoviceAdOverlay)) }
            }

            override fun onLoadTimeout() {
                adDialog.dismissAllowingStateLoss()
                binding.actionButton.isClickable = true
            }
        }, scope = lifecycleScope)
    }

    /** Takes the reward layer (action button and countdown) off once the reward ad has been watched. */
    fun hideOverlay() {
        binding.actionButton.setGone()
        binding.countdownText.setGone()
    }

    override fun onDestroyView() {
        hostClosed = true
        super.onDestroyView()
    }
}
