package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import analytics.events.EventTracker
import app.service.ServiceRegistry as MessageBus
import app.service.CacheStore as MessageCache
import ads.log.AdLogHub.Logger
import app.message.TaskMessage
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.withdraw.AdLogTags
import app.util.roundDouble
import com.b.w.mobile.ui.core.createCashDialog

class AdCompleteCallback(val homeActivity: HomeActivity) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            adFlyweight.show(homeActivity, homeActivity.viewBinding.root, object : AdEventListener {
                override fun onAdClicked() {
                }

                override fun onAdFailed(adError: ApiError) {
                    homeActivity.hideLoading()
                    Logger.log(
                        "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
                        "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                        AdLogTags
                    )
                }

                override fun onAdClosed() {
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
                    EventTracker.trackEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )

                    if (homeActivity.getAdapter().selectedPosition < homeActivity.getAdapter().items.size) {
                        WalletManager.requestWithdraw(
                            homeActivity.getAdapter().items[homeActivity.getAdapter().selectedPosition],
                            object : WithdrawCallback {
                                override fun onResult(
                                    result: WithdrawErrorCode,
                                    data: WalletItem
                                ) {
                                    EventTracker.trackEvent(
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        )
                                    )
                                    if (result == WithdrawErrorCode.SUCCESS) {
                                        homeActivity.hideLoading()
                                        homeActivity.let {
                                            createCashDialog(
                                                (data.coinValue / AdSwitches.getLocalManager().rate())
                                                    .roundDouble(1)
                                                    .toString()
                                            )
                                                .show(
                                                    it.supportFragmentManager,
                                                    StringDecoder.decode(
                                                        "",
                                                        ""
                                                    )
                                                )
                                        }
                                        if (homeActivity.getAdapter().items[homeActivity.getAdapter().selectedPosition].isLocked) {
                                            WalletManager.reduceAdCount()
                                            // Messages are cached under their class name
                                            MessageBus.get(MessageCache::class.java).put(
                                                TaskMessage::class.java.name,
                                                TaskMessage(0, "", 0),
                                                0L
                                            )
                                            MessageBus.get(MessageCache::class.java).put(
                                                WalletPlaceholder::class.java.name,
                                                WalletPlaceholder(),
                                                0L
                                            )
                                        }
                                    } else {
                                        EventTracker.trackEvent(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                        )
                                        homeActivity.hideLoading()
                                        Logger.log(
                                            "gO3x1r+BgZPSidLE\n",
                                            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                            AdLogTags
                                        )
                                    }
                                }
                            })
                    } else {
                        EventTracker.trackEvent(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        homeActivity.hideLoading()
                        Logger.log(
                            "gO3x1r+BgZPSidLE\n",
                            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                            AdLogTags
                        )
                    }
                }
            })
        }

        override fun onLoadTimeout() {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            homeActivity.hideLoading()
            Logger.log(
                "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                AdLogTags
            )
        }
    }
