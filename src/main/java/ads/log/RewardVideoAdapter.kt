package ads.log

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.RewardVerifier
import ad.cache.RewardVerifyCallback
import ads.feed.AppEnv
import android.app.Activity
import android.view.ViewGroup
import app.strings.StringDecoder
import com.baidu.mobads.sdk.api.RewardVideoAd

class RewardVideoAdapter(adInfo: AdInfo) : BaseAdWrapper(adInfo),
    RewardVerifier, RewardVideoAd.RewardVideoAdListener {

    val rewardAd: RewardVideoAd by lazy {
        RewardVideoAd(AppEnv.getContext(), adInfo.placementId, this)
    }

    override fun startLoad() {
        super.startLoad()
        rewardAd.load()
    }

    override fun onAdClick() {
        reportClick(
            if (rewardAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("", "")
            else ((rewardAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        )
    }

    private var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        rewardAd.show()
    }

    override fun onAdClose(p0: Float) {
        onDestroyReport()
    }

    override fun onAdFailed(p0: String?) {
        onLoadFailedWithCode(-1, p0)
    }

    override fun onAdLoaded() {
        // eCPM level is reported multiplied by 100
        reportLoaded(rewardAd.ecpmLevel?.toFloatOrNull().let { ((it ?: 0f) * 100).toString() })
    }

    override fun onAdShow() {
        reportExpose(
            if (rewardAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("", "")
            else ((rewardAd.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        )
    }

    override fun onAdSkip(p0: Float) {
    }

    override fun onRewardVerify(p0: Boolean) {
        if (p0) rewardVerifyCallback?.onRewardVerified()
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onVideoDownloadSuccess() {
    }

    override fun playCompletion() {
    }
}
