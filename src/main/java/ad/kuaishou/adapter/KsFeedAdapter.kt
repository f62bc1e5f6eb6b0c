package ad.kuaishou.adapter

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdLoadListener2
import ads.error.ApiError9003
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

class KsFeedAdapter(adInfo: AdInfo) : KsBaseAdapter(adInfo),
    AdLoadListener2,
    KsLoadManager.FeedAdListener,
    KsFeedAd.AdInteractionListener {

    var feedAd: KsFeedAd? = null


    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadConfigFeedAd(scene, this)
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        val view = feedAd?.getFeedView(activity) ?: return
        if (view?.parent != null) { //解决重复添加刷新的问题
            (view.parent as ViewGroup).removeView(view)
        }
        parentView.addView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun configureBuilder(builder: KsScene.Builder): KsScene.Builder {
        return builder.adNum(1)
    }

    override fun onError(code: Int, msg: String?) {
        onLoadFailedWithCode(code, msg)
    }

    override fun onFeedAdLoad(ad: MutableList<KsFeedAd>?) {
        if (ad.isNullOrEmpty()) {
            onLoadFailed(ApiError9003())
        } else {
            for (ksFeedAd in ad) {
                feedAd = ksFeedAd
                ksFeedAd?.setAdInteractionListener(this)
                reportLoaded(formatEcpm((feedAd?.ecpm ?: 0) * 100))
                break
            }
        }
    }

    override fun onAdShow() {
        reportExpose(formatEcpm((feedAd?.ecpm ?: 0) * 100))
    }

    override fun onDownloadTipsDialogShow() {

    }

    override fun onDownloadTipsDialogDismiss() {

    }

    override fun onAdClicked() {
        reportClick(formatEcpm((feedAd?.ecpm ?: 0) * 100))
    }

    override fun onDislikeClicked() {
        onDestroyReport()
    }
}
