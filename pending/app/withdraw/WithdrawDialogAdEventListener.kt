package app.withdraw

import ad.cache.AdEventListener
import ads.error.ApiError
import analytics.events.EventTracker
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.withdraw.AdLogTags as Tag

class WithdrawDialogAdEventListener(private val fragment: WithdrawDialogFragment2) : AdEventListener {
    override fun onAdClicked() {}

    override fun onAdClosed() {}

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
        if (fragment.adapter.selectedIndex < fragment.adapter.items.size) {
            WalletManager.requestWithdraw(
                fragment.adapter.items[fragment.adapter.selectedIndex],
                WithdrawRequestCallback(fragment)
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
                "gO3x1r+BgZPSidLE\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                Tag.DEFAULT
            )
        }
    }

    override fun onAdFailed(adError: ApiError) {
        fragment.onCancelRequested()
        Logger.log(
            "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            Tag.DEFAULT
        )
    }
}
