package ad.feed

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.RewardVerifier
import ad.cache.RewardVerifyCallback
import ads.error.VideoError
import ads.feed.stringToDouble
import ads.log.AdLogHub
import app.strings.StringDecoder
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.text.DecimalFormat

class RewardVideoAdapter(adInfo: AdInfo) : BaseAd(adInfo), TTAdNative.RewardVideoAdListener,
    TTRewardVideoAd.RewardAdInteractionListener, RewardVerifier {
    @JvmField
    var rewardVerifyCallback: RewardVerifyCallback? = null


    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        this.rewardVerifyCallback = onRewardVerifyCallback
    }

    @JvmField
    var rewardVideoAd: TTRewardVideoAd? = null

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        rewardVideoAd?.setRewardAdInteractionListener(this)
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(AdParams.codeId)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(0.7f)
                    .setExtraObject(
                        StringDecoder.decode("", ""),
                        true
                    ).setBidNotify(true)
                    .build()
            )
            .build()
    }

    override fun load() {
        ttAdNative().loadRewardVideoAd(createAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd?.mediationManager?.destroy()
        rewardVideoAd = null
    }

    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
        rewardVideoAd = ttRewardVideoAd
        reportRenderSuccess(GatherEntry.gatherTTValue(ttRewardVideoAd), GatherEntry.gather(rewardVideoAd), null, rewardVideoAd?.mediationManager)
    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVideoCached() = Unit

    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) = Unit

    override fun onAdShow() {
        if (rewardVideoAd != null) {
            AdLogHub.Logger
                .withTag(StringDecoder.decode("", ""))
                .info(StringDecoder.decode("", "") + GatherEntry.gather(rewardVideoAd))
            val sdkName = rewardVideoAd!!.mediationManager.showEcpm.sdkName
            val sdkId = sdkId(sdkName)
            val cid = rewardVideoAd?.mediationManager?.showEcpm?.slotId
            val ecpMoney = DecimalFormat(StringDecoder.decode("", "")).format((rewardVideoAd?.mediationManager?.showEcpm?.ecpm?.let { stringToDouble(it) } ?: 0.0) * 100)
            onBidResult(sdkId, cid, ecpMoney)
        }
        reportShowInfo(rewardVideoAd?.mediationManager?.showEcpm)
    }

    override fun onAdVideoBarClick() {
        if (rewardVideoAd != null) {
            val sdkName = rewardVideoAd!!.mediationManager.showEcpm.sdkName
            val sdkId = sdkId(sdkName)
            val cid = rewardVideoAd?.mediationManager?.showEcpm?.slotId
            val ecpMoney = DecimalFormat(StringDecoder.decode("", "")).format((rewardVideoAd?.mediationManager?.showEcpm?.ecpm?.let { stringToDouble(it) } ?: 0.0) * 100)
            reportClick(sdkId, cid, ecpMoney)
        }
    }

    override fun onAdClose() {
        onDestroyReport()
    }

    override fun onVideoComplete() = Unit

    override fun onVideoError() {
        onExposureFailed(VideoError())
    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVerify(p0: Boolean, p1: Int, p2: String?, p3: Int, p4: String?) = Unit

    override fun onError(code: Int, message: String) {
        onLoadFailedWithCode(code, message)
        AdLogHub.Logger
            .withTag(StringDecoder.decode("", ""))
            .info(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message)
    }

    override fun onSkippedVideo() = Unit

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        if (isRewardValid) {
            rewardVerifyCallback?.onRewardVerified()
        }
    }
}
