package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import android.view.ViewGroup
import app.config.BaseDialogActivity
import app.dialog.AdTracker
import ads.log.AdLogHub.Logger
import app.withdraw.AdLogTags
import app.service.CacheStore
import app.service.ServiceRegistry
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.AdSwitches

/**
 * The ad helper callback class.
 */
internal class WithdrawAdLoadCallback(private val activity: BaseDialogActivity, private val container: ViewGroup) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        activity.hideLoading()
        val frameLayout = container
        adFlyweight.show(activity, frameLayout, object : AdEventListener {
            override fun onAdClicked() {}
            override fun onAdClosed() {}

            override fun onAdFailed(adError: ApiError) {
                Logger.log(
                    "gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                    AdLogTags.WITHDRAW)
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
                activity.hideLoading()
                activity.showHintText(
                    StringDecoder.decode("", "")
                )
                AdSwitches.reportTask(
                    StringDecoder.decode("", ""),
                    ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
                )
                AdTracker.track(
                    "",
                    "",
                    WalletPlaceholder::class.java.name,
                    ServiceRegistry.get(CacheStore::class.java),
                    WalletPlaceholder::class.java.name,
                    WalletPlaceholder(),
                    0
                )
            }
        })
    }

    override fun onLoadTimeout() {
        Logger.log(
            "gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            AdLogTags.WITHDRAW)
        activity.hideLoading()
    }
}
