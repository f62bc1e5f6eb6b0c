/*
 * Handles the result of loading an ad for the withdraw dialog fragment. A successful load records
 * an event and shows the ad in the fragment's layout. A timeout records an event, asks the
 * fragment to cancel and writes a log entry.
 */
package app.withdraw

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import analytics.events.EventTracker
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.withdraw.AdLogTags as Tag

class RewardAdLoadCallback(private val fragment: WithdrawDialogFragment2) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        // requireActivity throws if the fragment is no longer attached when the load finishes, so
        // the ad is then never shown.
        adFlyweight.show(
            fragment.requireActivity(),
            fragment.binding.layout,
            WithdrawDialogAdEventListener(fragment)
        )
    }

    override fun onLoadTimeout() {
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        fragment.onCancelRequested()
        Logger.log(
            "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            Tag.DEFAULT
        )
    }
}
