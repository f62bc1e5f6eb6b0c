/*
 * Once an ad loads, this callback waits until the dialog is resumed and then shows the ad inside
 * the dialog's binding layout. It passes the task's coins to the dialog when the ad is reported.
 * Failure, click, close and load-timeout events do nothing.
 */
package app.dialog

import ads.listener.AdLoadCallback
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import androidx.lifecycle.lifecycleScope
import app.message.TaskMessage

class AdReadyCallback(
    private val dialog: RewardDialog2,
    private val taskMessage: TaskMessage
) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // launchWhenResumed holds the block until the dialog's lifecycle is at least resumed, so
        // the ad is not shown over a paused dialog.
        dialog.lifecycleScope.launchWhenResumed {
            // A dialog with no activity attached shows nothing and gives no coins.
            dialog.activity?.let {
                adFlyweight.show(
                    it,
                    RewardDialog2.requireBinding(dialog).layout,

                    object : AdEventListener {
                        override fun onAdFailed(t: ApiError) {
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
                            // Each call to onAdReported passes taskMessage.coins to giveCoinsOf
                            // again.
                            RewardDialog2.giveCoinsOf(dialog, taskMessage.coins)
                        }

                        override fun onAdClicked() {
                        }

                        override fun onAdClosed() {
                        }
                    }
                )
            }

        }
    }

    override fun onLoadTimeout() {}
}
