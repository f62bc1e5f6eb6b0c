package ads.log

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.ClosableAd as InterstitialAdapter
import ads.error.ApiError7005
import ads.feed.AppEnv
import android.app.Activity
import android.view.ViewGroup
import app.strings.StringDecoder
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener

class ExpressInterstitialAdapter(adInfo: AdInfo) : BaseAdWrapper(adInfo),
    InterstitialAdapter, ExpressInterstitialListener {

    val expressAd: ExpressInterstitialAd by lazy {
        ExpressInterstitialAd(AppEnv.getContext(), adInfo.placementId)
    }

    override fun startLoad() {
        super.startLoad()
        expressAd.setLoadListener(this)
        expressAd.load()
    }

    override fun onAdFailed(p0: Int, p1: String?) {
        onLoadFailedWithCode(p0, p1)
    }

    override fun onADLoaded() {
        // eCPM level is reported multiplied by 100
        reportLoaded(expressAd.ecpmLevel?.toFloatOrNull().let { ((it ?: 0f) * 100).toString() })
    }

    override fun onAdCacheFailed() {
    }

    override fun onAdCacheSuccess() {
    }

    override fun onAdClick() {
        reportClick(
            if (expressAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("", "")
            else ((expressAd.ecpmLevel?.toFloatOrNull() ?: 0f) * 100).toString()
        )
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        expressAd.show(activity)
    }

    override fun close() {
        reporter.currentActivity?.finish()
    }

    override fun onAdClose() {
        onDestroyReport()
    }

    override fun onADExposed() {
        reportExpose(
            if (expressAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("", "")
            else ((expressAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        )
    }

    override fun onADExposureFailed() {
        onExposureFailed(ApiError7005())
    }

    override fun onLpClosed() {
    }

    override fun onNoAd(errorCode: Int, msg: String?) {
        onLoadFailedWithCode(errorCode, msg)
    }
}
