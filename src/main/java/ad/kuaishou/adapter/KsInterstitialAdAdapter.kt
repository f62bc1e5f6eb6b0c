/*
 * Loads a Kuaishou interstitial ad through the SDK load manager, keeps the first ad returned and
 * shows it against an Activity, passing load, click, show and close events to the reporting
 * methods of KsBaseAdapter. The adapter is both the load listener and the interaction listener, so
 * interstitialAd stays null until a load succeeds, and until then doShow and close do nothing.
 */
package ad.kuaishou.adapter

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.ClosableAd as AdShowable
import ad.cache.collectFields
import ads.error.ApiError9003
import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

class KsInterstitialAdAdapter(adInfo: AdInfo) : KsBaseAdapter(adInfo),
    AdShowable,
    KsLoadManager.InterstitialAdListener,
    KsInterstitialAd.AdInteractionListener{

    var interstitialAd: KsInterstitialAd? = null

    override fun startLoad() {
        super.startLoad()
        KsAdSDK.getLoadManager()?.loadInterstitialAd(scene, this)
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        //播放配置，无需关注
        val videoPlayConfig = KsVideoPlayConfig.Builder().build()
        interstitialAd?.showInterstitialAd(activity, videoPlayConfig)
    }

    override fun close() {
        // 通过反射找到插屏广告持有的第一个 Dialog 并关闭
        interstitialAd?.run {
            collectFields().forEach { field ->
                field.isAccessible = true
                try {
                    val value = field.get(this)
                    if (value is Dialog) {
                        // return@run ends the whole field scan, so only the first Dialog found is
                        // dismissed; a field that throws on read is logged and skipped, and if no
                        // field holds a Dialog nothing closes.
                        return@run (value as Dialog).dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        onLoadFailedWithCode(code, msg)
    }

    override fun onInterstitialAdLoad(ad: List<KsInterstitialAd>?) {
        if(ad.isNullOrEmpty()){
            onLoadFailed(ApiError9003())
            return
        }
        for (ksInterstitialAd in ad) {
            this.interstitialAd = ksInterstitialAd
            this.interstitialAd?.setAdInteractionListener(this)
            // Only the first list entry is kept because the loop breaks after one pass; a null
            // ecpm counts as 0, otherwise it is scaled by 100 before formatting, e.g. 35 becomes
            // 3500.
            reportLoaded(formatEcpm((this.interstitialAd?.ecpm ?: 0) * 100))
            break
        }
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((interstitialAd?.ecpm ?: 0) * 100))
    }

    override fun onAdClosed() {
        onDestroyReport()
    }

    override fun onAdShow() {
        reportExpose(formatEcpm((interstitialAd?.ecpm ?: 0) * 100))
    }

    override fun onVideoPlayStart() {
    }

    override fun onVideoPlayEnd() {
    }

    override fun onVideoPlayError(what: Int, extra: Int) {
    }

    override fun onPageDismiss() {
    }

    override fun onRequestResult(adNumber: Int) {
    }

    override fun onSkippedAd() {
    }
}
