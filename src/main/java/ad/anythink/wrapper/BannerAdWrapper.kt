/*
 * Loads and shows one banner ad through a banner view created with the wrapper. startLoad begins
 * the load, and the banner callbacks feed load, failure, show, click and close to the reporting
 * methods of the base class. doShow moves the view into the given container. destroy releases the
 * view and clears the field, after which load and show do nothing.
 */
package ad.anythink.wrapper

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdCallbackMarker
import ads.feed.AppEnv
import android.app.Activity
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.b.w.core.detail.GatherEntry

/**
 * TopOn 横幅广告：加载完成后展示时把横幅放入 parentView
 */
class BannerAdWrapper(adInfo: AdInfo) : AdLoader(adInfo), AdCallbackMarker, ATBannerListener {

    /**
     * Uses the current activity when one is available, else the app context; the listener is set
     * before any load.
     */
    private var bannerView: ATBannerView? = ATBannerView(
        AppEnv.getClusterConfigOrDefault().activityGetter?.getCurrentActivity() ?: AppEnv.getContext()
    ).also {
        it.setPlacementId(adInfo.placementId)
        it.setBannerAdListener(this)
    }

    /**
     * Read at each access; a destroyed view passes null to priceOf, and toInt drops any fraction.
     */
    override val price: Int get() = priceOf(bannerView?.checkAdStatus()?.atTopAdInfo).toInt()

    override fun startLoad() {
        super.startLoad()
        bannerView?.setAdSourceStatusListener(statusListener)
        bannerView?.loadAd()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        val view = bannerView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        // The view was detached from any earlier parent just above, as Android rejects adding a
        // view that still has one.
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    override fun onBannerLoaded() {
        reportLoadEvent(bannerView?.checkAdStatus()?.atTopAdInfo, GatherEntry.gather(bannerView),
            GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerFailed(error: AdError) {
        // An error code that is not a number is reported as 0.
        onLoadFailedWithCode(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onBannerClicked(adInfo: ATAdInfo) {
        reportAdSourceFill(adInfo, GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerShow(adInfo: ATAdInfo) {
        reportAdSourceEvent(adInfo, GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerClose(adInfo: ATAdInfo) {
        onDestroyReport()
    }

    override fun onBannerAutoRefreshed(adInfo: ATAdInfo) = Unit

    override fun onBannerAutoRefreshFail(error: AdError) = Unit
}
