package app.withdraw

import ad.cache.AdEventListener
import ad.cache.ArgumentChecks
import ads.error.ApiError

internal class AdReportListener (
    val withdrawActivity: WithdrawActivity,
    val showWalletDialog: Boolean
) : AdEventListener {
    override fun onAdFailed(adError: ApiError) {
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
        ArgumentChecks.checkArguments(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        if (showWalletDialog) {
            WithdrawActivity.showWalletDialogHelper(withdrawActivity)
        }
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
        withdrawActivity.dialog2.dismissAllowingStateLoss()
    }
}
