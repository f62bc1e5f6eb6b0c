package ad.anythink.wrapper

import ad.cache.AdEventListener
import ad.cache.AdEventMarker
import ad.cache.AdInfo
import ads.error.ApiError9001
import ads.feed.AppEnv
import app.strings.StringDecoder
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.b.w.core.detail.GatherEntry

class AnythinkSplashAdapter(adInfo: AdInfo):
    AdLoader(adInfo), AdEventMarker, ATSplashAdListener {

    private val splashAdLazy = lazy {
        // Prefer the foreground activity, fall back to the application context
        val currentActivity = AppEnv.getClusterConfigOrDefault().activityGetter?.getCurrentActivity()
            ?: AppEnv.getContext()
        ATSplashAd(currentActivity, adInfo.placementId, this, 30 * 1000, "")
    }
    private val splashAd : ATSplashAd
        get() = splashAdLazy.value

    override fun startLoad() {
        super.startLoad()
        splashAd.setAdSourceStatusListener(statusListener)
        splashAd.setLocalExtra(HashMap<String, Any>().also {
            it[StringDecoder.decode("", "")] =
                if (adInfo.width == 0) AppEnv.screenWidth else adInfo.width
            it[StringDecoder.decode("", "")] =
                if (adInfo.height == 0) AppEnv.screenHeight else adInfo.height
        })
        splashAd.loadAd()
    }

    override val price: Int get() {
        val atTopAdInfo = splashAd.checkAdStatus()?.aTTopAdInfo
        return priceOf(atTopAdInfo).toInt()
    }


    override fun doShow(activity: Activity, parentView: ViewGroup, adEventListener: AdEventListener?) {
        splashAd.show(activity, parentView)
    }

    override fun onAdClick(adInfo: ATAdInfo) {
        reportAdSourceFill(adInfo, GatherEntry.getRequestId(splashAd))
    }

    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        onDestroyReport()
    }

    override fun onAdLoadTimeout() {
        onLoadFailed(ApiError9001())
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        if (!isTimeout) {
            val atTopAdInfo = splashAd.checkAdStatus()?.aTTopAdInfo
            reportLoadEvent(atTopAdInfo,
                GatherEntry.gather(splashAd),
                GatherEntry.getRequestId(splashAd))
        }
    }

    override fun onAdShow(adInfo: ATAdInfo) {
        reportAdSourceEvent(adInfo, GatherEntry.getRequestId(splashAd))
    }

    override fun onNoAdError(error: AdError) {
        onLoadFailedWithCode(error.code.toIntOrNull() ?: 0, error.desc)
    }
}
