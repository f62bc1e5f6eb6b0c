package ad.feed

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdLoadListener2
import ads.error.ApiError9003
import ads.feed.AppEnv
import ads.feed.stringToDouble
import ads.log.AdArgsChecker
import app.strings.StringDecoder

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

import java.text.DecimalFormat

class FeedAdLoader(adInfo : AdInfo)
    : BaseAd(adInfo), AdLoadListener2, TTAdNative.FeedAdListener,
        TTAdDislike.DislikeInteractionCallback {

    private var gatherMap: Map<*, *>? = null
    private var ttValueMap: Map<*, *>? = null
    private var feedAd : TTFeedAd? = null

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        if (ads.isNullOrEmpty()) {
            onLoadFailed(ApiError9003())
            return
        }
        ads.first().setDislikeCallback(AppEnv.getClusterConfigOrDefault()
                .activityGetter?.getCurrentActivity(), this)
        for (ad in ads) {
            gatherMap = GatherEntry.gather(ad)
            ttValueMap = GatherEntry.gatherTTValue(ad)
            feedAd = ad
            if (ad?.mediationManager?.isExpress == true) {
                ad.setExpressRenderListener(object : MediationExpressRenderListener {
                    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                        onLoadFailedWithCode(p2, p1)
                    }

                    override fun onAdClick() {
                        feedAd?.apply {
                            reportClick(sdkId(mediationManager.showEcpm.sdkName),
                                    mediationManager?.showEcpm?.slotId,
                                    DecimalFormat(StringDecoder.decode("",
                                            ""))
                                            .format((mediationManager?.showEcpm?.ecpm?.let { stringToDouble(it) } ?: 0.0) * 100))
                        }
                    }

                    override fun onAdShow() {
                        feedAd?.apply {
                            reportShow(sdkId(mediationManager.showEcpm.sdkName),
                                    mediationManager?.showEcpm?.slotId,
                                    DecimalFormat(StringDecoder.decode("",
                                            ""))
                                            .format((mediationManager?.showEcpm?.ecpm?.let { stringToDouble(it) } ?: 0.0) * 100))
                        }
                        reportShowInfo(feedAd?.mediationManager?.showEcpm)
                    }

                    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float, p3: Boolean) {
                        reportRenderSuccess(ttValueMap, gatherMap, null,
                                feedAd?.mediationManager)
                    }
                })
                ad.render()
            }
            // only the first returned ad is used
            break
        }
    }

    override fun onError(code: Int, msg: String) {
        onLoadFailedWithCode(code, msg)
    }

    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
        onDestroyReport()
    }

    override fun onCancel() {}

    override fun onShow() {}

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder()
                .setCodeId(AdParams.codeId)
                .setExpressViewAcceptedSize(AdParams.width, 0f)
                .setAdCount(1)
                .setMediationAdSlot(MediationAdSlot.Builder()
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .setExtraObject(StringDecoder.decode("",
                                ""), true)
                        .setExtraObject(StringDecoder.decode("",
                                ""), VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject(StringDecoder.decode("",
                                ""), RequestParameters.Builder()
                                .downloadAppConfirmPolicy(2)
                                .build())
                        .setExtraObject(StringDecoder.decode("",
                                ""), true)
                        .setExtraObject(StringDecoder.decode("",
                                ""), 1000)
                        .setExtraObject(StringDecoder.decode("",
                                ""), 2000)
                        .setExtraObject(StringDecoder.decode("",
                                ""), DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build()
    }

    override fun load() {
        ttAdNative().loadFeedAd(createAdSlot(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup,
                      flyweightShowCallback: AdEventListener?) {
        AdArgsChecker.requireArgs("",
                "",
                activity, "", "",
                parentView)
        val adView = feedAd?.adView ?: return
        // detach from a previous container before re-adding
        if (adView?.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        parentView.addView(adView)
    }

    override fun destroy() {
        super.destroy()
        feedAd?.destroy()
        feedAd = null
    }

}
