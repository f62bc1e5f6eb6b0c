package ad.feed

import ad.cache.AdCallbackMarker
import ad.cache.AdEventListener
import ad.cache.AdInfo
import ads.error.ApiError9003
import ads.feed.stringToDouble
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.log.AdArgsChecker
import app.strings.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import java.text.DecimalFormat

class ExpressBannerAd(
    adInfo: AdInfo
) : BaseAd(adInfo), AdCallbackMarker,
    TTAdNative.NativeExpressAdListener,
    TTNativeExpressAd.ExpressAdInteractionListener,
    TTAdDislike.DislikeInteractionCallback {

    @JvmField
    var expressAd: TTNativeExpressAd? = null
    @JvmField
    var gatherInfo: Map<*, *>? = null
    @JvmField
    var gatherValue: Map<*, *>? = null

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdArgsChecker.requireArgs("", "", activity, "", "", parentView)
        val expressAdView: View? = expressAd?.expressAdView ?: return
        if(expressAdView?.parent != null) {
            (expressAdView.parent as ViewGroup).removeView(expressAdView)
        }
        expressAd?.setDislikeCallback(activity, this)
        parentView.addView(expressAdView)
    }

    override fun createAdSlot() =
        AdSlot.Builder()
            .setCodeId(AdParams.codeId)
            .setExpressViewAcceptedSize(AdParams.width, 0F)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setVolume(0.7F)
                    .setBidNotify(true)
                    .setExtraObject(StringDecoder.decode("", ""), true)
                    .setExtraObject(StringDecoder.decode("", ""), VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build())
                    .setExtraObject(StringDecoder.decode("", ""), RequestParameters.Builder()
                        .downloadAppConfirmPolicy(2)
                        .build())
                    .setExtraObject(StringDecoder.decode("", ""), true)
                    .setExtraObject(StringDecoder.decode("", ""), 1000)
                    .setExtraObject(StringDecoder.decode("", ""), 2000)
                    .setExtraObject(StringDecoder.decode("", ""), DownAPPConfirmPolicy.NOConfirm)
                    .build()
            ).build()

    override fun load() {
        ttAdNative().loadBannerExpressAd(createAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        expressAd?.destroy()
        expressAd = null
    }

    override fun onAdClicked(p0: View, type: Int) {
        expressAd?.let {
            reportClick(sdkId(it.mediationManager.showEcpm.sdkName), it.mediationManager?.showEcpm?.slotId, DecimalFormat(StringDecoder.decode("", "")).format((it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> stringToDouble(ecpm) } ?: 0.0) * 100))
        }
    }

    override fun onAdShow(p0: View, type: Int) {
        expressAd?.let {
            reportShow(sdkId(it.mediationManager.showEcpm.sdkName), it.mediationManager?.showEcpm?.slotId, DecimalFormat(StringDecoder.decode("", "")).format((it.mediationManager?.showEcpm?.ecpm?.let { ecpm -> stringToDouble(ecpm) } ?: 0.0) * 100))
        }
        reportShowInfo(expressAd?.mediationManager?.showEcpm)
    }

    override fun onCancel() {
    }

    override fun onError(p0: Int, p1: String) {
        onLoadFailedWithCode(p0, p1)
    }

    override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd>?) {
        if (p0 == null || p0.isEmpty()) {
            onLoadFailed(ApiError9003())
            return
        }
        // Only the first returned ad is kept.
        for (ad in p0) {
            gatherInfo = GatherEntry.gather(ad)
            gatherValue = GatherEntry.gatherTTValue(ad)
            expressAd = ad
            ad.setExpressInteractionListener(this)
            ad.render()
            break
        }
    }

    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
        onLoadFailedWithCode(p2, p1)
    }

    override fun onRenderSuccess(p0: View, p1: Float, p2: Float) {
        reportRenderSuccess(gatherValue, gatherInfo, null, expressAd?.mediationManager)
    }

    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
        onDestroyReport()
    }

    override fun onShow() {
    }
}
