package app.ads.fragment

import ad.cache.ClosableAd as AdCloseable
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker as Tracker
import analytics.events.EventNames
import app.util.FeatureToggles as AppFlags
import app.analytics.AnalyticsCore
import storage.FlagStore
import app.util.isVip
import app.util.AppConfig as AutoRefresh
import app.risk.ConsentChecker as OverlayFlags
import app.config.BaseBindingFragment
import app.config.LifecycleTracker
import app.risk.ConsentChecker
import app.strings.StringDecoder
import app.text2.HomeStayAdView
import com.b.w.mobile.ui.core.getAppFlavor
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseAdFragment<VB: ViewBinding>: BaseBindingFragment<VB>() {
    private var bannerSlotId = if (FlagStore.getInstance().getBoolean(
            StringDecoder.decode("", ""), true)) 1022 else 1020

    abstract fun getAdContainer(): ViewGroup

    @CallSuper
    override fun initViews() {
        if (AppFlags.isEnabled() && !AutoRefresh.isVip() && !OverlayFlags.isRiskBlocked()) {
            if (FlagStore.getInstance().getBoolean(
                    StringDecoder.decode("", ""), true)) {
                if (getAppFlavor() == StringDecoder.decode("", "")) {
                    lifecycleScope.launch {
                        delay(2000)
                        loadInterstitial(StringDecoder.decode("", ""))
                    }
                } else {
                    lifecycleScope.launch {
                        delay(2000)
                        loadBanner(StringDecoder.decode("", ""))
                    }
                }
            } else {
                lifecycleScope.launch {
                    delay(2000)
                    loadBanner(StringDecoder.decode("", ""))
                }
            }
        }
    }

    private fun loadBanner(adName: String) {
        AdSlotManager.getInstance().loadAd(bannerSlotId,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(ad: AdFlyweight) {
                    Tracker.trackEvent(screenName + "_" + adName + "_internal_fallout")
                    activity?.let { act ->
                        FlagStore.getInstance().putBoolean(
                            StringDecoder.decode("", ""), false)
                        AdSlotManager.getInstance().showAd(1020)

                        ad.show(act, getAdContainer(), object : AdEventListener {
                            override fun onAdClicked() {
                                Tracker.trackEvent(screenName + "_" + adName + "_internal_click")
                            }

                            override fun onAdClosed() {
                                Tracker.trackEvent(screenName + "_" + adName + "_internal_show")
                                if (adName == StringDecoder.decode("", "")) {
                                    FlagStore.getInstance().putBoolean(
                                        StringDecoder.decode("", ""), false)
                                    FlagStore.getInstance().putBoolean(
                                        StringDecoder.decode("", ""), false)
                                }
                            }

                            override fun onAdFailed(adError: ApiError) {
                                Tracker.trackEvent(screenName + "_" + adName + "_internal_failure")
                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String,
                            ) {
                                Tracker.trackEvent(screenName + "_" + adName + "_internal_close")
                            }
                        })
                    }
                }

                override fun onLoadTimeout() {
                    Tracker.trackEvent(screenName + "_" + adName + "_internal_failed")
                }
            },
            scope = lifecycleScope
        )
    }

    private fun loadInterstitial(adName: String) {
        AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {
                override fun onAdLoaded(ad: AdFlyweight) {
                    Tracker.trackEvent(screenName + "_" + adName + "_internal_fallout")
                    activity?.let { act ->
                        AdSlotManager.getInstance().showAd(1023)

                        ad.show(act, getAdContainer(), object : AdEventListener {
                            override fun onAdClicked() {
                                Tracker.trackEvent(screenName + "_" + adName + "_internal_click")
                            }

                            override fun onAdClosed() {
                                Tracker.trackEvent(screenName + "_" + adName + "_internal_show")
                                // Close the ad after a fixed delay, then try the overlay ad.
                                lifecycleScope.launch {
                                    delay(5000)
                                    if (ad is AdCloseable) { ad.close() }
                                    checkOverlayAd()
                                }
                            }

                            override fun onAdFailed(adError: ApiError) {
                                Tracker.trackEvent(screenName + "_" + adName + "_internal_failure")
                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String,
                            ) {
                                Tracker.trackEvent(screenName + "_" + adName + "_internal_close")
                            }
                        })
                    }
                }

                override fun onLoadTimeout() {
                    Tracker.trackEvent(screenName + "_" + adName + "_internal_failed")
                }
            },
            scope = lifecycleScope
        )
    }

    private fun checkOverlayAd() {
        lifecycleScope.launch {
            AnalyticsCore.getInstance().start()

            if (ConsentChecker.isRiskBlocked()) {
                return@launch
            }

            Tracker.trackEvent(EventNames.build(screenName, "_overlap_ad_trigger"))

            AdSlotManager.getInstance().loadAd(1023, callback = object :
                AdLoadCallback {
                override fun onAdLoaded(ad: AdFlyweight) {
                    Tracker.trackEvent(EventNames.build(screenName, "_overlap_ad_load_success"))
                    LifecycleTracker.instance.currentActivity?.let { act ->
                        ad.show(act, getAdContainer(), object : AdEventListener {
                            override fun onAdClicked() {
                                Tracker.trackEvent(EventNames.build(screenName, "_overlap_ad_click"))
                            }

                            override fun onAdClosed() {
                                Tracker.trackEvent(EventNames.build(screenName, "_overlap_ad_show"))
                            }

                            override fun onAdFailed(adError: ApiError) {

                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String,
                            ) {
                                Tracker.trackEvent(EventNames.build(screenName, "_overlap_ad_close"))
                                FlagStore.getInstance().putBoolean(
                                    StringDecoder.decode("", ""), false)
                            }
                        })
                    }
                }
                override fun onLoadTimeout() {
                }
            }, scope = lifecycleScope)
        }
    }

    override fun onPause() {
        super.onPause()
        (binding.root as? HomeStayAdView)?.pause()
    }

    override fun onResume() {
        super.onResume()
        val storedFlag = FlagStore.getInstance().getBoolean(
            StringDecoder.decode("", ""), true)
        val homeStayView = binding.root as? HomeStayAdView
        if (!storedFlag && homeStayView != null) {
            homeStayView.resume(StringDecoder.decode("", ""))
        }
    }
}
