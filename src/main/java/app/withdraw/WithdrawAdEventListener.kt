package app.withdraw

import ad.cache.AdEventListener
import ads.error.ApiError
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config.DismissListener
import app.dialog.CoinRewardDialog2
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.task.reward.TaskResultListener
import ads.log.AdLogHub.Logger as AppLogger
import com.b.w.mobile.ui.core.createRewardDialog
import com.b.w.mobile.ui.core.R

class WithdrawAdEventListener(
    private val withdrawActivity: WithdrawActivity
) : AdEventListener {
    override fun onAdClicked() {
        if (withdrawActivity.isAdShowing) {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }

    override fun onAdClosed() {
        if (withdrawActivity.isAdShowing) {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
        AdSlotManager.instance.showAd(
            1040, withdrawActivity.resources.getDimension(R.dimen.ad_height).toInt(), 0
        )
    }

    override fun onAdFailed(adError: ApiError) {
        withdrawActivity.isAdShowing = false
        withdrawActivity.hideLoading()
        Logger.log("g+jB2YyMgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppLogger)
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
        withdrawActivity.showHintText(
            StringDecoder.decode("", "")
        )
        RewardTaskRequest.request(
            uuid = uuid,
            impSource = StringDecoder.decode("", ""),
            slotId = slotId,
            platformId = platformId,
            adId = adId,
            price = price,
            adActivityTime = adActivityTime,
            onTaskResultListener = object : TaskResultListener {
                override fun onRewardCoins(rewardCoinNumber: Long) {
                    withdrawActivity.hideLoading()
                    if (withdrawActivity.isAdShowing) {
                        CoinRewardDialog2.newInstance(rewardCoinNumber.toInt()).apply {
                            dismissListener = object : DismissListener {
                                override fun onDismiss(activity: FragmentActivity) {
                                    withdrawActivity.showRecycleGuideView()
                                }

                            }
                        }.show(
                            withdrawActivity.supportFragmentManager,
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    } else {
                        createRewardDialog(
                            rewardCoinNumber.toInt(),
                            StringDecoder.decode("", "")
                        ).show(
                            withdrawActivity.supportFragmentManager,
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    }
                    AdViewCountStore.incrementAdViewCount()
                    withdrawActivity.isAdShowing = false
                }

                override fun onFailure(code: Int, message: String) {
                    withdrawActivity.hideLoading()
                    withdrawActivity.isAdShowing = false
                }

            },
            coroutineScope = withdrawActivity.lifecycleScope
        )
    }

}
