/*
 * Handles the outcome of an ad load for a CoinWithdrawFragment. A loaded ad is shown in the
 * fragment's ad container. Its event listener sends a reported impression to the server through
 * RewardTask and then to AdTracker. Both a successful load and a timeout call
 * fragment.onAffirmRequested, so the fragment is notified on either path. A failed show or a
 * timeout is only logged under the MAIN tag.
 */
package withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import app.dialog.AdTracker
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.log.AdLogHub.Logger
import app.withdraw.AdLogTags.DEFAULT as MAIN
import reward.RewardTask
import app.service.CacheStore
import app.service.ServiceRegistry
import app.strings.decodeFromBase64
import app.task.ServerTaskParams

class AdLoadListener(private val fragment: CoinWithdrawFragment) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // The fragment is notified before the ad is shown. It is notified again inside
        // onAdReported, so a reported ad triggers onAffirmRequested twice.
        fragment.onAffirmRequested()
        adFlyweight.show(
            fragment.requireActivity(), fragment.binding.adContainer,
            object : AdEventListener {
                override fun onAdReported(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String
                ) {
                    fragment.onAffirmRequested()
                    // The hint text and the reported task type are encoded strings. They are
                    // decoded with decodeFromBase64 and the same key argument used throughout this
                    // package.
                    fragment.showHintText("gdjD1L20gZL1hOzQhu2o3/GJh4yc\n".decodeFromBase64("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"))
                    // 上报服务端
                    RewardTask.reportTask(
                        "UlJU\n".decodeFromBase64("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"),
                        ServerTaskParams(
                            uuid,
                            slotId,
                            platformId,
                            adId,
                            price,
                            adActivityTime
                        )
                    )
                    // WalletPlaceholder's class name fills two argument slots, with a new
                    // instance, empty strings and zero in the rest. The cache store is looked up
                    // from ServiceRegistry at each report.
                    AdTracker.track(
                        "",
                        "",
                        WalletPlaceholder::class.java.name,
                        ServiceRegistry.get(CacheStore::class.java),
                        WalletPlaceholder::class.java.name,
                        WalletPlaceholder(),
                        0L
                    )
                }

                // Close and click events need no handling here.
                override fun onAdClosed() {}

                override fun onAdClicked() {}

                override fun onAdFailed(adError: ApiError) {
                    Logger.log("gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n","ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",MAIN)
                }
            }
        )
    }

    override fun onLoadTimeout() {
        // A timeout logs the same message as a failed show, then notifies the fragment as the
        // loaded path does.
        Logger.log("gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n","ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",MAIN)
        fragment.onAffirmRequested()
    }
}
