/*
 * Loads a Kuaishou splash ad, then shows it by placing the SDK's view into a container supplied by
 * the caller, with load, show, click and show-failure events mapped to KsBaseAdapter reports. Both
 * the ad finishing and the user skipping it end in onDestroyReport.
 */
package ad.kuaishou.adapter

import ad.cache.AdEventListener
import ad.cache.AdEventMarker
import ad.cache.AdInfo
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd

class KsSplashAdAdapter(adInfo: AdInfo) : KsBaseAdapter(adInfo),
    AdEventMarker,
    KsLoadManager.SplashScreenAdListener,
    KsSplashScreenAd.SplashScreenAdInteractionListener {

    var splashAd:KsSplashScreenAd? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadSplashScreenAd(scene, this)
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        val splashView = splashAd?.getView(activity, this) ?: return
        // Android lets a View have only one parent, so the view is detached from any earlier
        // container first; addView would otherwise throw. The -1 values are MATCH_PARENT, filling
        // parentView in both directions.
        if (splashView?.parent != null) {
            val parent = splashView.parent as ViewGroup
            parent.removeView(splashView)
        }
        parentView.addView(splashView, ViewGroup.LayoutParams(-1, -1))
    }

    override fun onError(code: Int, msg: String?) {
        onLoadFailedWithCode(code, msg)
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        // splashAd is replaced with each load result, and doShow returns early while it is null.
        this.splashAd = ad
        reportLoaded(formatEcpm((ad?.ecpm ?: 0) * 100))
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((splashAd?.ecpm ?: 0) * 100))
    }

    override fun onAdShowError(code: Int, msg: String?) {
        onShowFailedWithCode(code, msg)
    }

    override fun onAdShowStart() {
        reportExpose(formatEcpm((splashAd?.ecpm ?: 0) * 100))
    }

    override fun onAdShowEnd() {
        // 开屏广告播放结束
        onDestroyReport()
    }

    override fun onSkippedAd() {
        // 点击跳过广告
        onDestroyReport()
    }

    override fun onRequestResult(adNumber: Int) {
    }

    override fun onDownloadTipsDialogShow() {
    }

    override fun onDownloadTipsDialogDismiss() {
    }

    override fun onDownloadTipsDialogCancel() {
    }
}
