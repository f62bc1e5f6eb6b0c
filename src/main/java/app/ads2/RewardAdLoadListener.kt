package app.ads2

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.task.ServerTaskParams

/**
 * Shows the reward ad of [dialog] in its layout; a reported ad is kept for the claim, which
 * follows when the ad closes, and the slot [nextSlot] is loaded for the next time.
 */
class RewardAdLoadListener(private val nextSlot: Int, private val dialog: RewardDialog2) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        AdSlotManager.instance.showAd(nextSlot)
        val activity = dialog.activity ?: return
        adFlyweight.show(activity, dialog.binding.layout, object : AdEventListener {
            override fun onAdClicked() {}

            override fun onAdClosed() {
                dialog.viewModel.dismissAllowingStateLoss()
                dialog.onRewardClaimed()
            }

            override fun onAdFailed(adError: ApiError) {
                dialog.viewModel.dismissAllowingStateLoss()
                dialog.binding.confirmButton.isClickable = true
            }

            override fun onAdReported(
                uuid: String, slotId: Int, platformId: Int, adId: String,
                price: Long, adActivityTime: Long, requestId: String
            ) {
                AdPrefs.adConfig = ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
            }
        })
    }

    override fun onLoadTimeout() {
        dialog.viewModel.dismissAllowingStateLoss()
        dialog.binding.confirmButton.isClickable = true
    }
}
