/*
 * Loads a Kuaishou rewarded video through the SDK, keeps the first ad returned, plays it on an
 * Activity and turns its callbacks into load, click, exposure and close reports through
 * KsBaseAdapter. Exposure is reported when the video starts playing, and closing is reported when
 * its page is dismissed. A reward reaches the caller only through the callback passed to
 * setRewardVerifyCallback, which has to be set before the SDK verifies the reward.
 */
package ad.kuaishou.adapter

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.RewardVerifier
import ad.cache.RewardVerifyCallback
import ads.error.ApiError9003
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsVideoPlayConfig

class KsRewardVideoAdAdapter(adInfo: AdInfo) : KsBaseAdapter(adInfo),
    KsLoadManager.RewardVideoAdListener,
    KsRewardVideoAd.RewardAdInteractionListener,
    RewardVerifier {

    var rewardAd: KsRewardVideoAd? = null

    /**
     * Stays null until setRewardVerifyCallback runs; a reward verified before then is not passed
     * on.
     */
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(scene, this)
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        this.rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        //播放配置，无需关注
        val videoPlayConfig = KsVideoPlayConfig.Builder().build()
        //激励视频广告展示要求 Activity 入参
        rewardAd?.showRewardVideoAd(activity, videoPlayConfig)
    }

    override fun onError(code: Int, msg: String?) {
        onLoadFailedWithCode(code, msg)
    }

    override fun onRewardVideoAdLoad(ad: List<KsRewardVideoAd>?) {
        if(ad.isNullOrEmpty()){
            onLoadFailed(ApiError9003())
            return
        }
        for (ksRewardVideoAd in ad) {
            rewardAd = ksRewardVideoAd
            rewardAd?.setRewardAdInteractionListener(this)
            // The loop breaks after the first entry, so only that ad is kept; ecpm is scaled by
            // 100 with null counted as 0, e.g. 12 becomes 1200.
            reportLoaded(formatEcpm((rewardAd?.ecpm ?: 0) * 100))
            break
        }
    }

    override fun onRewardVideoResult(data: List<KsRewardVideoAd>?) {

    }

    override fun onAdClicked() {
        reportClick(formatEcpm((rewardAd?.ecpm ?: 0) * 100))
    }

    override fun onPageDismiss() {
        onDestroyReport()
    }

    override fun onVideoPlayError(what: Int, extra: Int) {
    }

    override fun onVideoPlayStart() {
        reportExpose(formatEcpm((rewardAd?.ecpm ?: 0) * 100))
    }

    override fun onVideoPlayEnd() {
    }

    override fun onVideoSkipToEnd(playDuration: Long) {
    }

    override fun onRewardVerify(reward: Map<String, Any>?) {
        // Only this overload forwards the reward; the reward map and the step and extra reward
        // callbacks are ignored.
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onRewardStepVerify(rewardType: Int, rewardValue: Int) {
    }

    override fun onExtraRewardVerify(rewardValue: Int) {
    }

    override fun onRewardVerify() {
    }
}
