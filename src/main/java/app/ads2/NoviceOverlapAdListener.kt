/*
 * Reacts to the novice overlap ad. Its report tracks a close event and opens the overlay's ad
 * dialog unless the host is closed. Its close starts an 8-second countdown in the activity's
 * lifecycleScope: each tick writes the seconds left into countdownText, and a tick of 0 hides that
 * text. When the countdown finishes, the ad dialog is shown if none is shown yet.
 */
package app.ads2

import ad.cache.AdEventListener
import ads.error.ApiError
import androidx.lifecycle.lifecycleScope
import util.HourCountdown as CountdownHelper
import app.util.setGone
import constants.AdConstants
import analytics.events.EventTracker as AdEventTracker

class NoviceOverlapAdListener(private val activity: NoviceAdOverlay) : AdEventListener {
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
        AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_novice_overlap_ad_close"))

        // 宿主未关闭时展示广告弹窗
        if (!activity.hostClosed) {
            activity.showAdDialog()
        }
    }

    override fun onAdClicked() {
        AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_novice_overlap_ad_click"))
    }

    override fun onAdClosed() {
        AdEventTracker.trackEvent(AdConstants.eventName(activity.getEventPrefix(), "_novice_overlap_ad_show"))

        // 开始8秒倒计时
        CountdownHelper.start(
            totalSeconds = 8,
            scope = activity.lifecycleScope,
            onTick = { secondsLeft ->
                if (secondsLeft == 0) {
                    // 倒计时结束，隐藏 countdownText
                    activity.binding.countdownText.setGone()
                } else {
                    // 倒计时中，显示剩余秒数
                    activity.binding.countdownText.text = "${secondsLeft}s后自动领取"
                }
            },
            onFinish = {
                // 倒计时结束，尝试显示广告对话框（如果尚未显示）
                if (!activity.isDialogShown) {
                    // Only isDialogShown is checked here, while onAdReported checks only
                    // hostClosed, so either path can open the dialog on its own.
                    activity.showAdDialog()
                }
            }
        )
    }

    override fun onAdFailed(adError: ApiError) {

    }
}
