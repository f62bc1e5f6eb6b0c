package app.text2

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ads.log.AdLogHub.Logger
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventNames
import analytics.events.EventTracker
import app.util.AppConfig as BuildFlags
import app.util.isVip
import app.config.AppConfigManager as AdPolicy
import app.util.FeatureToggles as AppFlags
import storage.FlagStore
import app.util.startOfHour
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout

class HomeStayAdView @JvmOverloads constructor(
    context: Context, attrRes: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrRes, defStyleAttr), AdEventListener {

    companion object {
        private val SHOW_COUNT_KEY = app.strings.StringDecoder.decode("", "")
        private val LAST_SHOW_TIME_KEY = app.strings.StringDecoder.decode("", "")
        private const val MIN_SHOW_COUNT = 10
        private val REFRESH_DELAY_MS = AdPolicy.getConfig()?.stayHoldTime?.times(1000L) ?: 20000L
        private const val MSG_AD_REFRESH = 10102
    }

    var page: String = ""
    private var resumed = true
    var ad: AdFlyweight? = null
    private val handler: Handler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == MSG_AD_REFRESH) {
                // A loaded ad is ready: show it instead of loading a new one
                if (ad != null && ad?.adType == 2) {
                    Logger.log(app.strings.StringDecoder.decode("", ""))
                    ad?.show((context as Activity), this@HomeStayAdView, this@HomeStayAdView)
                    return false
                }
                Logger.log(app.strings.StringDecoder.decode("", ""))
                EventTracker.trackEvent(EventNames.build(page, "home_stay_ad_trigger"))
                AdSlotManager.getInstance().loadAd(1020, callback = object :
                    AdLoadCallback {
                    override fun onLoadTimeout() {}

                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        EventTracker.trackEvent(EventNames.build(page, "home_stay_ad_load_success"))
                        this@HomeStayAdView.ad = adFlyweight
                        val stringBuilder = StringBuilder()

                        Logger.log(stringBuilder.append("handleMessage loaded,isResumed:").append(this@HomeStayAdView.resumed).toString())
                        if (!handler.hasMessages(MSG_AD_REFRESH) && resumed) {
                            Logger.log(app.strings.StringDecoder.decode("", ""))
                            EventTracker.trackEvent(EventNames.build(page, "home_stay_ad_show_start"))
                            adFlyweight.show((this@HomeStayAdView.context as Activity), this@HomeStayAdView, this@HomeStayAdView)
                        }
                    }
                })
            }
            return false
        }
    })

    fun resume(page: String = "") {
        Logger.log(app.strings.StringDecoder.decode("", ""))
        this.page = page
        this.resumed = true
        handler.removeMessages(MSG_AD_REFRESH)
        updateKeepScreenOn()
    }
    fun pause() {
        Logger.log(app.strings.StringDecoder.decode("", ""))
        handler.removeMessages(MSG_AD_REFRESH)
        this.resumed = false
    }

    fun updateKeepScreenOn() {
        if (!AppFlags.isEnabled() || BuildFlags.isVip()) {
            return
        }
        val count = FlagStore.getInstance().getInt(SHOW_COUNT_KEY, 0)
        val lastTime = FlagStore.getInstance().getLong(LAST_SHOW_TIME_KEY, 0)
        // Enough ads shown in the current period: let the screen turn off again
        if (count >= MIN_SHOW_COUNT && lastTime.startOfHour() >= System.currentTimeMillis().startOfHour()) {
            (this.context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            return
        }
        // Keep the screen on and schedule the next ad
        (this.context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        handler.sendEmptyMessageDelayed(MSG_AD_REFRESH, REFRESH_DELAY_MS)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        handler.removeMessages(MSG_AD_REFRESH)
        updateKeepScreenOn()
        Logger.log(app.strings.StringDecoder.decode("", ""))
        return super.dispatchTouchEvent(ev)
    }

    override fun onAdFailed(adError: ApiError) {
        EventTracker.trackEvent(EventNames.build(page, "home_stay_ad_show_failure"))
    }

    override fun onAdClosed() {
        EventTracker.trackEvent(EventNames.build(page, "home_stay_ad_show"))

        val count = FlagStore.getInstance().getInt(SHOW_COUNT_KEY, 0)
        val lastTime = FlagStore.getInstance().getLong(LAST_SHOW_TIME_KEY, 0)
        val curTime = System.currentTimeMillis()
        val match = lastTime.startOfHour() >= curTime.startOfHour()

        FlagStore.getInstance().putInt(SHOW_COUNT_KEY, if (match) count + 1 else 1)
        FlagStore.getInstance().putLong(LAST_SHOW_TIME_KEY, curTime)
    }

    override fun onAdClicked() {
        EventTracker.trackEvent(EventNames.build(page, "home_stay_ad_click"))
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
        ArgumentChecks.checkArguments(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )

        EventTracker.trackEvent(EventNames.build(page, "home_stay_ad_close"))
        ad?.destroy()
        ad = null
        Logger.log(app.strings.StringDecoder.decode("", ""))

        handler.removeMessages(MSG_AD_REFRESH)

        updateKeepScreenOn()
    }
}
