package app.ads.feed

import ads.feed.AppEnv
import ads.mediation.AdLoader
import ads.mediation.ExpressFeedListener
import ads.mediation.AdRenderCallback as ExpressRenderCallback
import android.view.View
import app.strings.StringDecoder
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import ads.log.AdLogHub

class FeedAdLoader(
    private val adPositionList: List<Int>,
    val renderCallback: ExpressRenderCallback,
    private val eventListener: ExpressFeedListener
) : AdLoader, TTAdNative.FeedAdListener {
    private val codeId: String = ""
    private val adList by lazy { mutableListOf<TTFeedAd>() }
    private val adNative by lazy {
        TTAdSdk.getAdManager().createAdNative(
            AppEnv.getClusterConfigOrDefault().activityGetter?.getCurrentActivity()
        )
    }

    override fun destroy() {
        adList.forEach { it.destroy() }
    }

    override fun loadAd() {
        adNative.loadFeedAd(
            AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(
                AppEnv.pxToDp(
                    AppEnv.screenWidth - AppEnv.dpToPx(28f)
                ).toFloat(),
                0f
            ).setAdCount(1).setMediationAdSlot(
                MediationAdSlot.Builder().setVolume(0.7f).setBidNotify(true).setExtraObject(
                    StringDecoder.decode("", ""),
                    VideoOption.Builder().setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1).build()
                ).setExtraObject(
                    StringDecoder.decode("", ""),
                    RequestParameters.Builder().downloadAppConfirmPolicy(
                        2
                    ).build()
                ).setExtraObject(
                    StringDecoder.decode("", ""), true
                ).setExtraObject(
                    StringDecoder.decode("", ""), 1000
                ).setExtraObject(
                    StringDecoder.decode("", ""), 2000
                ).setExtraObject(
                    StringDecoder.decode("", ""), DownAPPConfirmPolicy.NOConfirm
                ).build()
            ).build(),
            this
        )
    }

    override fun onError(code: Int, message: String) {
        AdLogHub.Logger.log(StringDecoder.decode("", "")+code)
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        AdLogHub.Logger.log(StringDecoder.decode("", "")+ads)
        ads?.let { adList.addAll(it) }
        // Each loaded ad is rendered into the feed position at the same index
        ads?.forEachIndexed { index, ad ->
            ad.setExpressRenderListener(ExpressRenderListener(adPositionList[index], ad))
            ad.render()
        }
    }

    inner class ExpressRenderListener(private val feedPosition: Int, private val nativeAd: TTFeedAd) : MediationExpressRenderListener {
        private val pangleItem = NativeAdItem(nativeAd)

        override fun onAdClick() {
            AdLogHub.Logger.log(StringDecoder.decode("", "")+feedPosition)
            eventListener.onAdClick(pangleItem)
        }

        override fun onAdShow() {
            AdLogHub.Logger.log(StringDecoder.decode("", "")+feedPosition)
            AdLogHub.Logger.log(StringDecoder.decode("", "")+nativeAd.mediationManager.showEcpm.ecpm)
            eventListener.onAdShow(pangleItem)
        }

        override fun onRenderFail(view: View?, message: String?, code: Int) {
            AdLogHub.Logger.log(StringDecoder.decode("", "")+feedPosition)
        }

        override fun onRenderSuccess(view: View, width: Float, height: Float, isCached: Boolean) {
            AdLogHub.Logger.log(StringDecoder.decode("", "")+feedPosition)
            renderCallback.onRender(feedPosition, pangleItem)
        }
    }
}
