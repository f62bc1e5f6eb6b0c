/*
 * Handles events from an ad shown in the wallet dialog. A failure is only logged. A reported ad
 * hides the loading dialog, shows a hint, submits the ad's details as a reward task and records a
 * RewardFlowEvent through AdTracker. Close and click events do nothing.
 */
package app.withdraw

import ad.cache.AdEventListener
import ads.error.ApiError
import app.strings.StringDecoder
import ads.log.AdLogHub.Logger
import reward.AdSwitches
import app.service.CacheStore
import app.service.ServiceRegistry
import app.withdraw.AdLogTags
import app.task.ServerTaskParams
import app.dialog.AdTracker

class AdEventAdapter(private val dialog: WalletDialog) : AdEventListener {
    override fun onAdClosed() { }

    override fun onAdClicked() { }

    override fun onAdFailed(adError: ApiError) {
        Logger.log("gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.tag)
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
        dialog.hideLoadingDialog()
        dialog.showHintText(StringDecoder.decode("", ""))
        // requestId is the only reported value that is not passed into the task parameters.
        val taskParams = ServerTaskParams(
            uuid,
            slotId,
            platformId,
            adId,
            price,
            adActivityTime
        )
        AdSwitches.RewardTask.reportTask(StringDecoder.decode("", ""), taskParams)
        // The class name is computed once and used in two argument positions of the track call,
        // next to a new RewardFlowEvent instance.
        val fqn = RewardFlowEvent::class.java.name
        AdTracker.track(
            "",
            "",
            fqn,
            ServiceRegistry.get(CacheStore::class.java),
            fqn,
            RewardFlowEvent(),
            0L,
        )
    }
}
