package app.withdraw

import ad.cache.AdTrace.AdEventListener
import ad.cache.AdTrace.AdFlyweight
import ads.error.AdErrors.ApiError
import ads.listener.AdManager2.AdLoadCallback
import analytics.events.EventTracker
import androidx.fragment.app.FragmentActivity
import app.bus.MessageBus
import app.bus.MessageCache
import app.loading.Logger
import app.message.TaskMessage
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.withdraw.AdLogTags
import app.util.roundDouble
import com.b.w.mobile.ui.core.DialogFactory

class AdLoadListener(val f: WithdrawActivity) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            EventTracker.trackScreen(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            adFlyweight.show(f, f.viewBinding.adContainer, object : AdEventListener {
                override fun onAdClicked() {
                }

                override fun onAdFailed(adError: ApiError) {
                    f.hideLoading()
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
                    EventTracker.trackAction(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )

                    if (WithdrawActivity.getAdapterOf(f).position < f.adapter.items.size) {
                        WalletManager.requestWithdraw(
                            f.adapter.items[f.adapter.position],
                            object : WithdrawCallback {
                                override fun onResult(
                                    result: WithdrawErrorCode,
                                    data: WalletItem
                                ) {
                                    EventTracker.trackPurchase(
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        )
                                    )
                                    if (result == WithdrawErrorCode.SUCCESS) {
                                        f.hideLoading()
                                        (f as FragmentActivity?)?.let {
                                            DialogFactory.create(
                                                (data.amount / AdSwitches.localManager.rate())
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
                                        if (f.adapter.items[f.adapter.position].cashBridge) {
                                            WalletManager.reduceAdCount()
                                            // Messages are cached under their class name
                                            MessageBus.get(MessageCache::class.java).post(
                                                TaskMessage::class.java.name,
                                                TaskMessage("", 0),
                                                0L
                                            )
                                            MessageBus.get(MessageCache::class.java).post(
                                                WalletPlaceholder::class.java.name,
                                                WalletPlaceholder(),
                                                0L
                                            )
                                        }
                                    } else {
                                        EventTracker.trackPurchase(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                        )
                                        f.hideLoading()
                                        Logger.log(
                                            "gO3x1r+BgZPSidLE\n",
                                            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                            AdLogTags
                                        )
                                    }
                                }
                            })
                    } else {
                        EventTracker.trackPurchase(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        f.hideLoading()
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
            EventTracker.trackScreen(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            f.hideLoading()
            Logger.log(
                "gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                AdLogTags
            )
        }
    }
