package ad.anythink.wrapper

import ad.cache.ClosableAd as AdCloseable
import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.collectFields
import ads.feed.AppEnv
import ads.log.AdLogHub
import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import app.strings.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD

class TopOnInterstitialAd(adInfo: AdInfo):
        AdLoader(adInfo),
        AdCloseable,
        ATInterstitialListener{

    @JvmField
    var interstitialAd: ATInterstitial?

    init {
        val activity =
            AppEnv.getClusterConfigOrDefault().activityGetter?.getCurrentActivity()
                ?: AppEnv.getContext()
        val interstitial = ATInterstitial(activity, adInfo.placementId)
        interstitial.setAdListener(this)
        interstitialAd = interstitial
    }

    override fun startLoad(){
        super.startLoad()
        interstitialAd?.setAdSourceStatusListener(statusListener)
        interstitialAd?.load()
    }

    override val price: Int get() = priceOf(interstitialAd?.checkAdStatus()
        ?.atTopAdInfo).toInt()

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ){
        interstitialAd?.show(activity)
    }

    @JvmField
    var currentAdInfo: ATAdInfo? = null
    override fun close() {
        if (state == 4) {
            currentAdInfo?.let {
                GatherEntry.getRealAdFromTopon(it)?.run {
                    when (first) {
                        8 -> {
                            // 真实广告为UnifiedInterstitialAD时直接关闭
                            (second as? UnifiedInterstitialAD)?.close()
                        }

                        28 -> {
                            // 通过反射找到第一个Dialog类型的字段并关闭
                            second?.let { target ->
                                target.collectFields()
                                    .firstNotNullOfOrNull {
                                        it.isAccessible = true
                                        try {
                                            it.get(target) as? Dialog
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            null
                                        }
                                    }?.dismiss()
                            }
                        }

                        else -> {
                            reporter.currentActivity?.finish()
                        }
                    }
                }
            }

        }
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        interstitialAd = null
    }

    override fun onInterstitialAdClicked(p0: ATAdInfo) {
        reportAdSourceFill(p0, GatherEntry.getRequestId(interstitialAd))
    }

    override fun onInterstitialAdClose(p0: ATAdInfo) {
        onDestroyReport()
    }

    override fun onInterstitialAdLoadFail(p0: AdError) {
        onLoadFailedWithCode(p0.getCode().toIntOrNull() ?: 0, p0.getDesc())
    }


    override fun onInterstitialAdLoaded() {
        val adSourceInfo = interstitialAd?.checkAdStatus()?.atTopAdInfo
        reportLoadEvent(adSourceInfo, GatherEntry.gather(interstitialAd), GatherEntry.getRequestId(interstitialAd))
    }

    override fun onInterstitialAdShow(p0: ATAdInfo) {
        this.currentAdInfo = p0
        AdLogHub.Logger.withTag(StringDecoder.decode("",
            "")).log("$p0")
        reportAdSourceEvent(p0, GatherEntry.getRequestId(interstitialAd))
    }

    override fun onInterstitialAdVideoEnd(p0: ATAdInfo) {

    }

    override fun onInterstitialAdVideoError(p0: AdError) {
        onShowFailedWithCode(p0.getCode().toIntOrNull() ?: 0, p0.getDesc())
    }

    override fun onInterstitialAdVideoStart(p0: ATAdInfo) {

    }
}
