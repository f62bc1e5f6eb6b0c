/*
 * Loads a GroMore full-screen video. load sends a slot with fixed orientation and mediation
 * options (sound on, volume 0.7, bid notification). The ad is stored by both load callbacks, but
 * only the cached callback reports render success. doShow attaches this adapter as interaction
 * listener and shows the ad in the activity. After that, the show, bar-click and close callbacks
 * report through BaseAd, and destroy frees the mediation manager.
 */
package ad.feed

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.FullScreenAdListener
import android.app.Activity
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * 全屏视频（GroMore 插全屏，插屏也用它）：缓存完成后可展示
 */
class FullScreenVideoAdapter(adInfo: AdInfo) : BaseAd(adInfo), FullScreenAdListener,
    TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * Null before loading and after destroy; doShow then does nothing.
     */
    private var fullScreenAd: TTFullScreenVideoAd? = null

    override fun createAdSlot(): AdSlot = AdSlot.Builder()
        .setCodeId(AdParams.codeId)
        .setOrientation(1)
        .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).setVolume(0.7f).setBidNotify(true).build())
        .build()

    override fun load() {
        ttAdNative().loadFullScreenVideoAd(createAdSlot(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // The listener is set right before showing, so show, click and close events reach this
        // adapter.
        fullScreenAd?.setFullScreenVideoAdInteractionListener(this)
        fullScreenAd?.showFullScreenVideoAd(activity)
    }

    override fun destroy() {
        super.destroy()
        fullScreenAd?.mediationManager?.destroy()
        fullScreenAd = null
    }

    override fun onError(code: Int, message: String?) {
        onLoadFailedWithCode(code, message)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        // Only keeps the ad; success is reported once it is cached.
        fullScreenAd = ad
    }

    /**
     * The deprecated overload without an ad is ignored; the overload that carries the ad does the
     * work.
     */
    @Deprecated("Deprecated in Java")
    override fun onFullScreenVideoCached() = Unit

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        fullScreenAd = ad
        // No request ID is passed for this ad type.
        reportRenderSuccess(GatherEntry.gatherTTValue(ad), GatherEntry.gather(ad), null, ad?.mediationManager)
    }

    override fun onAdShow() {
        // Reports only when the mediation manager knows which network showed; otherwise the
        // impression is not reported.
        fullScreenAd?.mediationManager?.showEcpm?.let {
            reportShow(sdkId(it.sdkName), it.slotId, ecpmText(it.ecpm))
            reportShowInfo(it)
        }
    }

    override fun onAdVideoBarClick() {
        fullScreenAd?.mediationManager?.showEcpm?.let { reportClick(sdkId(it.sdkName), it.slotId, ecpmText(it.ecpm)) }
    }

    override fun onAdClose() {
        // Closing ends the ad through onDestroyReport.
        onDestroyReport()
    }

    override fun onVideoComplete() = Unit

    override fun onSkippedVideo() = Unit
}
