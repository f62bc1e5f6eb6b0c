package app.withdraw

import ad.cache.ArgumentChecks
import ad.cache.RewardAdListener
import ads.error.ApiError
import analytics.events.EventTracker
import app.util.AppConfig
import app.strings.StringDecoder
import app.util.Toaster

class WithdrawAdListener(
    private val fragment: CoinWithdrawFragment
) : RewardAdListener {

    override fun onAdShown() {
        /* do nothing */
    }

    override fun onAdClicked() {
        /* do nothing */
    }

    override fun onAdFailed(adError: ApiError) {
        fragment.onCancelRequested()

        Toaster.show(StringDecoder.decode("", ""))
    }

    override fun onRewarded(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ArgumentChecks.checkParams(
            "", "",
            uuid, "", "", adId,
            "", "", requestId
        )
        val tracker = EventTracker
        tracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )

        val index = CoinWithdrawFragment.layoutManagerLazy(fragment).selectedIndex
        val offers = fragment.adapter.items

        // withdraw the selected item while the selection is inside the list
        if (index < offers.size) {
            WalletManager.withdraw(
                offers[fragment.adapter.selectedIndex],
                CoinWithdrawResultCallback(fragment)
            )
        } else {
            tracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            fragment.onCancelRequested()

            Toaster.show(StringDecoder.decode("", ""))
        }
    }
}
