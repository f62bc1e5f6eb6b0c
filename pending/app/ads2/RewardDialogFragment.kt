package app.ads2

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ads.error.ApiError
import ads.listener.AdManager2
import analytics.events.EventTracker
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.ads.fragment.Switches
import app.config.LifecycleTracker
import app.loading.Logger
import app.report.TaskReporter
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.util.AppConfig
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun RewardDialogFragment.loadAdAfterDelay(adFlyweight: AdFlyweight) {
    delay(1000)
    LifecycleTracker.instance().currentActivity?.let { activity->
        adFlyweight.show(activity, getDialogBinding().adContainer, object : AdEventListener {
            override fun onAdClicked() {
                EventTracker.instance.trackClick(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            override fun onAdClosed() {
                getDialogViewModel().dismissAllowingStateLoss()
                onDismissed()
                EventTracker.instance.trackClose(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                lifecycleScope.launch {
                    delay(5000)
                    AdManager2.AdSlotManager.slotId.showAdDefaultsSized(
                        slotId =  1040,
                        height = ((activity.resources.getDimension(
                            R.dimen.native_ad_height))).toInt()
                    )
                    AdManager2.AdSlotManager.slotId.showAdDefaultsSized(
                        slotId =  1020
                    )
                    if (!Switches.isAvailable()) {
                        EventTracker.instance.trackEvent(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        AdManager2.AdSlotManager.slotId.showAd(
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
                    AppConfig.showToast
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
                EventTracker.instance.trackReport(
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
