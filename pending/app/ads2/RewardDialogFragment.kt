package app.ads2

import ads.listener.AdSlotManager
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ads.error.ApiError
import ads.listener.AdSlotManager as AdManager2
import analytics.events.EventTracker
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.ads.fragment.Switches
import app.config.LifecycleTracker
import ads.log.AdLogHub.Logger
import app.report.TaskReporter
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.util.AppConfig
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun RewardDialogFragment.loadAdAfterDelay(adFlyweight: AdFlyweight) {
    delay(1000)
    LifecycleTracker.instance.currentActivity?.let { activity->
        adFlyweight.show(activity, getDialogBinding().adContainer, object : AdEventListener {
            override fun onAdClicked() {
                EventTracker.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            override fun onAdClosed() {
                getDialogViewModel().dismissAllowingStateLoss()
                onDismissed()
                EventTracker.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                lifecycleScope.launch {
                    delay(5000)
                    AdSlotManager.getInstance().showAd(
                        slotId =  1040,
                        height = ((activity.resources.getDimension(
                            R.dimen.native_ad_height))).toInt()
                    )
                    AdSlotManager.getInstance().showAd(
                        slotId =  1020
                    )
                    if (!Switches.isAvailable()) {
                        EventTracker.trackEvent(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        AdSlotManager.getInstance().showAd(
                            slotId =  1022,
                            callback =  AdLoadCallbackImpl(this@loadAdAfterDelay),
                            lifecycleScope =  lifecycleScope
                        )
                    }
                }
            }

            override fun onAdFailed(adError: ApiError) {
                getDialogViewModel().dismissAllowingStateLoss()
                Logger.log(
                    "g+jB2YyMgY7chPfrhsaI0dGS\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                    AppConfig
                )
                getDialogBinding().closeButton.isClickable = true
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
                ArgumentChecks.log(
                    "",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId
                )
                EventTracker.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                // The reported tier depends on the ad price plus any cached bid price
                val totalPrice = price + (AdSwitches.cachedBidRequest()?.bidPrice
                    ?: 0)
                TaskReporter.instance().reportTask(
                    if (totalPrice > 3000000) StringDecoder.decode(
                        "",
                        ""
                    ) else StringDecoder.decode(
                        "",
                        ""
                    ),
                    ServerTaskParams(
                        uuid,
                        slotId,
                        platformId,
                        adId,
                        price,
                        adActivityTime
                    )
                )
                onCancelAction()
            }
        })
    }
}
