package app.splash

import ads.error.ApiError as AdError
import ads.listener.AdLoadCallback
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ClosableAd
import analytics.events.EventTracker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.UiCore
import app.dialog.HintDialog
import analytics.events.EventNames
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ads.log.AdLogHub
import app.strings.StringDecoder
import app.util.setGone
import app.util.setVisible

class SplashActivity : AppCompatActivity(), AdEventListener {
    private lateinit var viewBinding: ActivitySplashBinding
    private var ad: AdFlyweight? = null

    // true once the extra splash ad has loaded, false when loading failed, null while pending
    val adLoading = MutableStateFlow<Boolean?>(null)

    var adClicked = false

    var eventPrefix: String = ""

    private val hintDialog by lazy {
        HintDialog.newInstance(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(viewBinding.getRoot())
    }

    fun createExtraSplashCallback(onComplete: () -> Unit): AdLoadCallback {
        return object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_load_success"))
                this@SplashActivity.ad = adFlyweight
                this@SplashActivity.adLoading.value = true
                onComplete()
            }

            override fun onLoadTimeout() {
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_load_fail"))
                this@SplashActivity.adLoading.value = false
                onComplete()
            }
        }
    }

    fun showSplashAd(adFlyweight: AdFlyweight) {
        lifecycleScope.launch {
            // The lifecycle state the ad is shown in depends on the current mode
            lifecycle.repeatOnLifecycle(
                if (UiCore.currentMode() == StringDecoder.decode("", "")) {
                    Lifecycle.State.CREATED
                } else {
                    Lifecycle.State.STARTED
                }
            ) {
                ViewCompat.animate(viewBinding.adContainer).alpha(1.0f).setDuration(400L).start()
                hintDialog.dismiss()
                adFlyweight.show(this@SplashActivity, viewBinding.adContainer, this@SplashActivity)
            }
        }
    }

    fun observeExtraSplash() {
        lifecycleScope.launch {
            adLoading.collect { state ->
                AdLogHub.withTag(StringDecoder.decode("", ""))
                    .log("extraSplashState:$state")
                if (state == true) {
                    viewBinding.extraAdContainer.setVisible()
                    ad?.show(this@SplashActivity, viewBinding.extraAdContainer, object : AdEventListener {
                        override fun onAdClicked() {
                            EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_click"))
                            adClicked = true
                        }

                        override fun onAdShowing() {
                            viewBinding.adContainer.setGone()
                            viewBinding.splashContent.setGone()
                            EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_show"))
                            if (ad is ClosableAd) {
                                // Ads of this type are closed automatically after five seconds
                                lifecycleScope.launch {
                                    delay(5000L)
                                    (ad as ClosableAd?)?.close()
                                }
                            }
                        }

                        override fun onAdFailed(adError: AdError) {
                            viewBinding.splashContent.setGone()
                            markFinished()
                        }

                        override fun onAdClosed(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            viewBinding.extraAdContainer.setGone()
                            EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_close"))
                            markFinished()
                        }
                    })
                } else if (state == false) {
                    viewBinding.splashContent.setGone()
                    markFinished()
                }
            }
        }
    }

    fun markFinished() {
        finish()
    }

    override fun onAdClicked() {
        adClicked = true
    }

    override fun onAdShowing() {
    }

    override fun onAdFailed(adError: AdError) {
        markFinished()
    }

    override fun onAdClosed(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        markFinished()
    }
}
