package app.ad.gdt

import ads.feed.AppEnv

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdTrace
import ad.cache.RewardVerifier
import ad.cache.RewardVerifyCallback

import ads.log.AdArgsChecker

import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

import app.strings.StringDecoder.decode

/**
 * 激励视频广告
 */
internal class GdtRewardVideoAd(adInfo: AdInfo) : AdTrace(adInfo), RewardVideoADListener,
        RewardVerifier {

    private var rewardVideoAd: RewardVideoAD? = null
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    init {
        rewardVideoAd = RewardVideoAD(AppEnv.getContext(), adInfo.posId, this)
    }

    override fun startLoad() {
        super.startLoad()
        rewardVideoAd?.loadAD()
    }


    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        this.rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdArgsChecker.requireArgs(
            "", "",
            activity,
            "", "",
            parentView
        )
        rewardVideoAd?.showAD(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun onADLoad() {
        reportLoaded(decode("", ""), GatherEntry.gather(rewardVideoAd))
    }

    override fun onVideoCached() {
    }

    override fun onADShow() {
        rewardVideoAd?.run { this@GdtRewardVideoAd.reportExpose() }
    }

    override fun onADExpose() {
    }

    override fun onReward(map: MutableMap<String, Any>) {
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onADClick() {
        rewardVideoAd?.run { this@GdtRewardVideoAd.reportClick() }
    }

    override fun onVideoComplete() {
    }

    override fun onADClose() {
        onDestroyReport()
    }

    override fun onError(error: AdError?) {
        onLoadFailedWithCode(error?.errorCode, error?.errorMsg)
    }
}
