package ad.kuaishou.adapter

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.FullScreenAdListener
import ads.error.ApiError9003
import app.strings.StringDecoder
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

class KsFullScreenAdapter(adInfo: AdInfo) : KsBaseAdapter(adInfo),
    FullScreenAdListener,
    KsLoadManager.FullScreenVideoAdListener,
    KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    var fullScreenAd: KsFullScreenVideoAd? = null
    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        val videoPlayConfig = KsVideoPlayConfig.Builder().build()
        fullScreenAd?.showFullScreenVideoAd(activity, videoPlayConfig)
    }


    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadFullScreenVideoAd(scene, this)
    }

    override fun onError(code: Int, msg: String?) {
        onLoadFailedWithCode(code, msg)
    }

    override fun onFullScreenVideoAdLoad(ad: MutableList<KsFullScreenVideoAd>?) {
        if (ad.isNullOrEmpty()) {
            onLoadFailed(ApiError9003())
        } else {
            for (ksFullScreenVideoAd in ad) {
                fullScreenAd = ksFullScreenVideoAd
                fullScreenAd?.setFullScreenVideoAdInteractionListener(this)
                reportLoaded(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                break
            }
        }
    }

    override fun onVideoPlayStart() {
        reportExpose(formatEcpm((fullScreenAd?.ecpm ?: 0) * 100))
    }

    override fun onVideoPlayError(code: Int, extra: Int) {

    }

    override fun onVideoPlayEnd() {

    }

    override fun onSkippedVideo() {

    }

    override fun onPageDismiss() {

    }

    override fun onFullScreenVideoResult(ads: MutableList<KsFullScreenVideoAd>?) {
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((fullScreenAd?.ecpm ?: 0) * 100))
    }
}
