package app.ads2

import ads.listener.AdLoadCallback
import ad.cache.AdFlyweight
import analytics.events.EventTracker
import app.config.LifecycleTracker
import app.strings.StringDecoder

// Shows the loaded ad in the dialog's ad container
internal class RewardAdLoadCallback(
    private val fragment: RewardDialogFragment
) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        EventTracker.trackEvent(StringDecoder.decode("",
            ""))
        val activity = LifecycleTracker.instance.currentActivity ?: return
        val adContainer = RewardDialogFragment.getDialogBinding(fragment).adContainer
        adFlyweight.show(activity, adContainer, flyweightShowCallback = RewardAdEventListener())
    }
    override fun onLoadTimeout() {}
}
