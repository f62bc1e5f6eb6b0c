/*
 * Wraps a TopOn native ad for the ad cache. startLoad asks the ATNative for an ad. The network
 * listener keeps the returned NativeAd, wires its event and dislike listeners and reports the
 * load. doShow renders the ad into one ATNativeAdView and adds that view to the caller's
 * parentView. Impressions and clicks are reported with the ad's request ID, and the close button
 * ends the ad through onDestroyReport. destroy releases the ad and drops both references, so any
 * later doShow returns at once.
 */
package ad.anythink.wrapper

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdLoadListener2
import ads.error.ApiError9003
import ads.feed.AppEnv
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.b.w.core.detail.GatherEntry

/**
 * TopOn 原生（模板渲染）广告：展示时渲染进 ATNativeAdView 放入 parentView，点关闭按钮即关闭
 */
class NativeAdAdapter(adInfo: AdInfo) : AdLoader(adInfo), AdLoadListener2, ATNativeNetworkListener,
    ATNativeEventListener {

    /**
     * Built with the foreground Activity when the config's activity getter supplies one, otherwise
     * with the application Context; this adapter receives the load result.
     */
    private val atNative = ATNative(
        AppEnv.getClusterConfigOrDefault().activityGetter?.getCurrentActivity() ?: AppEnv.getContext(),
        adInfo.placementId, this,
    )
    private var nativeAd: NativeAd? = null
    private var adView: ATNativeAdView? = null

    override fun startLoad() {
        super.startLoad()
        // The result comes back through onNativeAdLoaded or onNativeAdLoadFail.
        atNative.makeAdRequest()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // Nothing can be shown until onNativeAdLoaded has stored an ad.
        val ad = nativeAd ?: return
        // The view is created, rendered and prepared only on the first show; later shows reuse the
        // same view.
        val view = adView ?: ATNativeAdView(activity).also {
            adView = it
            ad.renderAdContainer(it, null)
            ad.prepare(it, null)
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // Android rejects adding a view that already has a parent, so the reused view is first
        // detached from any earlier container. Here it fills the width and wraps its height.
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destory()
        nativeAd = null
        adView = null
    }

    override fun onNativeAdLoaded() {
        val ad = atNative.nativeAd
        // The SDK signalled success but holds no ad, so this is reported as a load failure with
        // ApiError9003.
        if (ad == null) {
            onLoadFailed(ApiError9003())
            return
        }
        nativeAd = ad
        ad.setNativeEventListener(this)
        // Pressing the ad's close button ends it through onDestroyReport.
        ad.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                onDestroyReport()
            }
        })
        reportLoadEvent(null, GatherEntry.gather(ad), GatherEntry.getRequestId(ad))
    }

    override fun onNativeAdLoadFail(error: AdError) {
        // The SDK gives the code as text; "4001" becomes 4001, and any non-numeric code becomes 0.
        onLoadFailedWithCode(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo) {
        // Both impression and click reports read the request ID from the stored ad.
        reportAdSourceEvent(adInfo, GatherEntry.getRequestId(nativeAd))
    }

    override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo) {
        reportAdSourceFill(adInfo, GatherEntry.getRequestId(nativeAd))
    }

    override fun onAdVideoStart(view: ATNativeAdView?) = Unit

    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) = Unit

    override fun onAdVideoEnd(view: ATNativeAdView?) = Unit
}
