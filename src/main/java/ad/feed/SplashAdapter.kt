/*
 * Loads a GroMore splash ad at the configured width with height 0, using LOAD_TIMEOUT_MS as the
 * SDK timeout. Load success alone is ignored; the ad is kept and reported only when rendering
 * succeeds. Load and render failures both go to onLoadFailedWithCode. doShow sets this adapter as
 * splash listener and draws into parentView. Shows and clicks report the mediated network, and
 * closing calls onDestroyReport.
 */
package ad.feed

import ad.cache.AdEventListener
import ad.cache.AdEventMarker
import ad.cache.AdInfo
import android.app.Activity
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * 开屏广告：渲染成功后可展示，展示时放进 parentView
 */
class SplashAdapter(adInfo: AdInfo) : BaseAd(adInfo), AdEventMarker, TTAdNative.CSJSplashAdListener,
    CSJSplashAd.SplashAdListener {

    private var splashAd: CSJSplashAd? = null

    override fun createAdSlot(): AdSlot = AdSlot.Builder()
        .setCodeId(AdParams.codeId)
        .setExpressViewAcceptedSize(AdParams.width, 0f)
        .build()

    override fun load() {
        // The SDK takes the timeout as an Int.
        ttAdNative().loadSplashAd(createAdSlot(), this, LOAD_TIMEOUT_MS.toInt())
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        splashAd?.setSplashAdListener(this)
        splashAd?.showSplashView(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd?.mediationManager?.destroy()
        splashAd = null
    }

    /**
     * The ad is not kept here; it becomes usable in onSplashRenderSuccess.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) = Unit

    override fun onSplashLoadFail(error: CSJAdError?) {
        // A null error passes a null code and message.
        onLoadFailedWithCode(error?.code, error?.msg)
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        splashAd = ad
        reportRenderSuccess(GatherEntry.gatherTTValue(ad), GatherEntry.gather(ad), null, ad?.mediationManager)
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        onLoadFailedWithCode(error?.code, error?.msg)
    }

    override fun onSplashAdShow(ad: CSJSplashAd?) {
        // Reads the stored splashAd rather than the callback's argument.
        splashAd?.mediationManager?.showEcpm?.let {
            reportShow(sdkId(it.sdkName), it.slotId, ecpmText(it.ecpm))
            reportShowInfo(it)
        }
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        splashAd?.mediationManager?.showEcpm?.let { reportClick(sdkId(it.sdkName), it.slotId, ecpmText(it.ecpm)) }
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        onDestroyReport()
    }
}
