package ads.log

import ad.cache.AdEventListener
import ad.cache.AdEventMarker
import ad.cache.AdInfo
import ads.feed.AppEnv
import android.app.Activity
import android.view.ViewGroup
import app.strings.StringDecoder
import VelvaVia.ScoreRecord
import VelvaVia.parseScoreRecord
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener

class SplashAdapter(adInfo: AdInfo) : BaseAdWrapper(adInfo),
    AdEventMarker, SplashInteractionListener {

    private val rewardAdapter: ScoreRecord? by lazy { adInfo.run { parseScoreRecord(scoreJson) } }

    val splashAd by lazy {
        SplashAd(
            AppEnv.getContext(), adInfo.placementId, RequestParameters.Builder().apply {
                // A zero size in the ad info falls back to the screen size
                setHeight(adInfo.run { if (height == 0) AppEnv.screenHeight else height })
                setWidth(adInfo.run { if (width == 0) AppEnv.screenWidth else width })
                addExtra(StringDecoder.decode("", ""), rewardAdapter?.score?.toString() ?: StringDecoder.decode("", ""))
                addExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }.build(), this
        )
    }

    override fun startLoad() {
        super.startLoad()
        splashAd.load()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        splashAd.show(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd.destroy()
    }

    override fun onADLoaded() {
        // eCPM level is reported multiplied by 100
        reportLoaded(splashAd.ecpmLevel?.toFloatOrNull().let { ((it ?: 0f) * 100).toString() })
    }
    override fun onAdCacheFailed() {
    }

    override fun onAdCacheSuccess() {
    }

    override fun onAdClick() {
        reportClick(
            if (splashAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("", "")
            else ((splashAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        )
    }

    override fun onAdDismissed() {
        onDestroyReport()
    }

    override fun onAdExposed() {
        reportExpose(
            if (splashAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("", "")
            else ((splashAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        )
    }

    override fun onAdFailed(p0: String?) {
        onLoadFailedWithCode(-1, p0)
    }

    override fun onAdPresent() {
    }

    override fun onAdSkip() {
    }

    override fun onLpClosed() {
        onDestroyReport()
    }

}
