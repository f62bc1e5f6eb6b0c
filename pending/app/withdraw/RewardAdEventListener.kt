/*
 * Handles ad events for CoinRewardFragment's reward ad. On report it logs an event and asks
 * WalletManager to withdraw the selected list item, with WithdrawResultListener receiving the
 * result. A failed ad or a selection past the list's end cancels the fragment and logs the cause.
 * Click and close events are ignored.
 */
package app.withdraw

import ad.cache.AdEventListener
import ads.error.ApiError
import analytics.events.EventTracker
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.withdraw.AdLogTags

internal class RewardAdEventListener(
    private val fragment: CoinRewardFragment
) : AdEventListener {

    override fun onAdClicked() {
        // no-op
    }

    override fun onAdClosed() {
        // no-op
    }

    override fun onAdFailed(adError: ApiError) {
        fragment.onCancelRequested()
        Logger.log(
            "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            tag = AdLogTags.Reward
        )
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )

        // A selectedPosition of -1 passes the size check and is mapped to index 0: with 3 items,
        // -1 withdraws items[0] and 3 takes the cancel branch.
        val selectedIndex = fragment.listAdapter.selectedPosition
        if (selectedIndex < fragment.listAdapter.items.size) {
            WalletManager.requestWithdraw(
                fragment.listAdapter.items[if (fragment.listAdapter.selectedPosition == -1) 0 else fragment.listAdapter.selectedPosition],
                WithdrawResultListener(fragment)
            )
        } else {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            fragment.onCancelRequested()
            Logger.log(
                "gO3x1r+BgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                tag = AdLogTags.Reward
            )
        }
    }
}
