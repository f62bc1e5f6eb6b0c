package app.withdraw

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import analytics.events.EventTracker
import app.loading.Logger
import app.strings.StringDecoder
import utils.Tag

class RewardAdLoadCallback(private val fragment: WithdrawDialogFragment2) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        EventTracker.trackSearch(
            StringDecoder.decode(
                "",
                ""
            )
        )
        adFlyweight.show(
            fragment.requireActivity(),
            fragment.binding.layout,
            RewardAdEventListener(fragment)
        )
    }

    override fun onLoadTimeout() {
        EventTracker.trackSearch(
            StringDecoder.decode(
                "",
                ""
            )
        )
        fragment.onCancelRequested()
        Logger.log(
            "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            Tag.GENERAL
        )
    }
}
