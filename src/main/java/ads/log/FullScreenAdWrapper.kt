package ads.log

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.FullScreenAdListener
import ads.feed.AppEnv
import app.strings.StringDecoder
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.FullScreenVideoAd

class FullScreenAdWrapper(adInfo: AdInfo) : BaseAdWrapper(adInfo),
    FullScreenAdListener, FullScreenVideoAd.FullScreenVideoAdListener {


    override fun startLoad() {
        super.startLoad()
        fullScreenVideoAd.load()
    }

    override fun doShow(parent: Activity, parentViewGroup: ViewGroup, callback: AdEventListener?) {
        fullScreenVideoAd.show()
    }


    val fullScreenVideoAd: FullScreenVideoAd by lazy {
        FullScreenVideoAd(
            AppEnv.getContext(), adInfo.placementId, this
        )
    }

    override fun onAdClose(p0: Float) {
        onDestroyReport()
    }

    override fun onAdClick() {
        val price =
            if (fullScreenVideoAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode(
                "",
                ""
            ) else "${(fullScreenVideoAd.ecpmLevel?.toFloat() ?: 0f) * 100}"
        reportClick(price)
    }

    override fun onAdShow() {
        //上报展示
        val price =
            if (fullScreenVideoAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode(
                "",
                ""
            ) else "${(fullScreenVideoAd.ecpmLevel?.toFloat() ?: 0f) * 100}"
        reportShow(price)
    }

    override fun onAdSkip(p0: Float) {

    }

    override fun onVideoDownloadSuccess() {

    }

    override fun playCompletion() {

    }

    override fun onVideoDownloadFailed() {

    }

    override fun onAdFailed(reason: String?) {
        //构造loadFailed回调
        onLoadFailedWithCode(-1, reason)
    }

    override fun onAdLoaded() {
        onLoadSuccess("${(fullScreenVideoAd.ecpmLevel?.toFloatOrNull() ?: 0f) * 100}")
    }
}
