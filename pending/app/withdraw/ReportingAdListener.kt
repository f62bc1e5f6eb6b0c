package app.withdraw

import ad.cache.ArgumentChecks
import ad.cache.RewardAdListener
import ads.error.ApiError

class ReportingAdListener(
    val reward: Boolean,
    val fragment: CoinWithdrawFragment
) : RewardAdListener {
    override fun onAdShown() {
        /* do nothing */
    }

    override fun onAdClicked() {
        /* do nothing */
    }

    override fun onAdFailed(adError: ApiError) {
        /* do nothing */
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

        if (reward) {
            CoinWithdrawFragment.showWalletDialogFor(fragment)
        }
    }
}
