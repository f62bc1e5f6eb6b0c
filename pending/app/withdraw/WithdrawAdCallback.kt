/*
 * Handles ad events before a withdrawal on WithdrawActivity; clicks and closes are ignored. A
 * failed ad hides loading and logs. A reported ad records an event and, if walletIndex is below
 * the wallet list size, hands off to WalletManager.withdraw with a WithdrawResultCallback.
 * Otherwise it records another event, hides loading and logs.
 */
package app.withdraw

import ad.cache.AdEventListener
import ads.error.ApiError
import analytics.events.EventTracker
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.withdraw.AdLogTags

class WithdrawAdCallback(private val activity: WithdrawActivity) : AdEventListener {
    override fun onAdClicked() {
        // no-op
    }

    override fun onAdClosed() {
        // no-op
    }

    override fun onAdFailed(adError: ApiError) {
        activity.hideLoading()
        Logger.log("gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.TAG)
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        if (activity.withdrawModel().walletIndex < activity.walletBindings().listWalletItems.size) {
            // A walletIndex of -1 selects the first item, so with three items, -1 gives item 0.
            WalletManager.withdraw(activity.walletBindings().listWalletItems[if (activity.walletBindings().walletIndex == -1) 0 else activity.walletBindings().walletIndex], WithdrawResultCallback(activity))
            // Returning skips hideLoading, so loading stays visible while the withdrawal runs.
            return
        }
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        activity.hideLoading()
        Logger.log("gO3x1r+BgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.TAG)
    }
}
