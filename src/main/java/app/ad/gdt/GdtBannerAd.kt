package app.ad.gdt

import ad.cache.AdCallbackMarker
import ad.cache.AdEventListener
import ad.cache.AdInfo
import android.app.Activity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import ads.feed.AppEnv
import app.strings.StringDecoder

class GdtBannerAd(adInfo: AdInfo) : GdtBaseAd(adInfo), AdCallbackMarker, UnifiedBannerADListener {
    var bannerView: UnifiedBannerView? = null

    init {
        bannerView = UnifiedBannerView(AppEnv.getClusterConfigOrDefault().activityGetter?.getCurrentActivity(), adInfo.posId, this)
    }

    override fun startLoad() {
        super.startLoad()
        bannerView?.loadAD()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        // Detach from a previous container before adding to the new one
        if (bannerView?.parent != null) {
            (bannerView?.parent as ViewGroup).removeView(bannerView)
        }
        parentView.addView(bannerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        if (bannerView != null) {
            bannerView!!.destroy()
        }
        bannerView = null
    }

    override fun onADReceive() {
        reportLoaded(StringDecoder.decode("", ""), GatherEntry.gather(bannerView))
    }

    override fun onADExposure() {
        if (bannerView != null) {
            reportExpose()
        }
    }

    override fun onADClosed() {
        onDestroyReport()
    }

    override fun onADLeftApplication() {
    }

    override fun onNoAD(e: AdError?) {
        onLoadFailedWithCode(e?.getErrorCode(), e?.getErrorMsg())
    }

    override fun onADClicked() {
        if (bannerView != null) {
            reportClick()
        }
    }
}
