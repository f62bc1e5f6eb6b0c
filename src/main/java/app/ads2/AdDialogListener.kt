/*
 * Turns the events of the ad shown from the overlay's ad dialog into analytics events and
 * follow-up ads. A failure dismisses the dialog and makes the action button clickable again. A
 * report stores the ad parameters in AdPrefs.adConfig and shows slot 1020. A close hides the
 * dialog and the overlay, then waits 5 seconds in the activity's lifecycleScope. Unless an overlap
 * ad is already showing, it then loads slot 1024 and shows it in the overlay's adContainer, with a
 * nested listener that only tracks events.
 */
package app.ads2

import ads.listener.AdSlotManager
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import androidx.lifecycle.lifecycleScope
import overlap.Overlap as AdFragmentState
import app.config.LifecycleTracker
import ads.log.AdLogHub.Logger
import app.task.ServerTaskParams
import app.util.AppConfig
import constants.AdConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.events.EventTracker as AdEventTracker

/**
 * Every event name is built by AdConstants.eventName from the overlay's getEventPrefix() and a
 * fixed suffix, so one prefix groups all events of this overlay.
 */
class AdDialogListener(private val activity: NoviceAdOverlay) : AdEventListener {
    /**
     * Dismissing with state loss allowed lets this run even after the activity has saved its
     * state.
     */
    override fun onAdFailed(adError: ApiError) {
        // 广告失败时关闭弹窗
        activity.adDialog.dismissAllowingStateLoss()
        Logger.log("g+jB2YyMgY7chPfrhsaI0dGS\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppConfig)
        // 重新可点击按钮
        activity.binding.actionButton.isClickable = true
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
        AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_ad_close"))
        // 记录本次广告参数
        AdPrefs.adConfig = ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
        // The stored ServerTaskParams keeps six of the reported values and leaves out requestId;
        // the ad for slot 1020 is then shown through the shared AdSlotManager instance.
        AdSlotManager.getInstance().showAd(1020)
    }

    override fun onAdClicked() {
        AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_ad_click"))
    }

    override fun onAdClosed() {
        // 消失广告弹窗
        activity.adDialog.dismissAllowingStateLoss()
        activity.hideOverlay()

        AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_ad_show"))

        // Because the delay runs in lifecycleScope, destroying the activity within the 5000 ms
        // cancels the coroutine, and no overlap ad is triggered.
        activity.lifecycleScope.launch {
            delay(5000)
            // The whole load is skipped while an overlap ad is already showing, so two overlap ads
            // are never stacked from here.
            if (!AdFragmentState.isShowing()) {
                AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_overlap_ad_trigger"))
                // onLoadTimeout below is empty, so a timeout ends the chain after only the trigger
                // event has been tracked.
                AdSlotManager.getInstance().loadAd(
                    1024,
                    callback = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            // 上报穿插广告加载成功
                            AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_overlap_ad_load_success"))
                            // The ad is shown only when the overlay's activity is current, since the
                            // container comes from the overlay's binding.
                            val currentActivity = (LifecycleTracker.instance).currentActivity

                            // If another activity or none is current, the loaded ad is dropped and never shown.
                            if (currentActivity != null && currentActivity === activity.activity) {
                                // The nested listener only tracks overlap events and ignores
                                // failures; it never touches the dialog, the overlay or the action
                                // button.
                                adFlyweight.show(currentActivity, activity.binding.adContainer, object : AdEventListener {
                                    override fun onAdReported(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long,
                                        requestId: String
                                    ) {
                                        // 上报关闭事件
                                        AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_overlap_ad_close"))
                                    }

                                    override fun onAdClicked() {
                                        AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_overlap_ad_click"))
                                    }

                                    override fun onAdClosed() {
                                        // 上报穿插广告展示
                                        AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_overlap_ad_show"))
                                    }

                                    override fun onAdFailed(adError: ApiError) {

                                    }
                                })
                            }
                        }

                        override fun onLoadTimeout() {
                        }
                    },
                    scope = activity.lifecycleScope
                )
            }
        }
    }
}
