package ad.anythink.wrapper

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.RewardVerifyCallback as OnRewardVerifyCallback
import ad.cache.RewardVerifier
import ads.feed.AppEnv
import ads.feed.deviceInfo
import ads.log.AdArgsChecker
import app.strings.StringDecoder
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.b.w.core.detail.GatherEntry
import org.json.JSONObject

class AnythinkRewardVideoAdapter(adInfo: AdInfo):
    AdLoader(adInfo), ATRewardVideoListener, RewardVerifier {

    //广告信息
    private val paramsLazy = lazy {
        JSONObject().also {
            it.put(StringDecoder.decode("", ""),
                AppEnv.getContext().packageName)
            it.put(StringDecoder.decode("", ""), uuid)
            it.put(StringDecoder.decode("", ""),
                adInfo.placementId)
            it.put(StringDecoder.decode("", ""),
                AppEnv.getClusterConfigOrDefault().deviceInfo.getValue())
        }
    }
    private val params : JSONObject
        get() {
            return paramsLazy.value
        }

    //扩展
    private val localExtraLazy = lazy {
        mutableMapOf<String, Any>().also {
            it[StringDecoder.decode("", "")] =
                params.toString()
        }
    }
    private val localExtra : Map<String, Any>
        get() {
            return localExtraLazy.value
        }

    //广告
    private var rewardVideoAd : ATRewardVideoAd? = null

    init {
        // Prefer the foreground activity, fall back to the application context
        val currentActivity = AppEnv.getClusterConfigOrDefault().activityGetter?.getCurrentActivity()
            ?: AppEnv.getContext()
        rewardVideoAd = ATRewardVideoAd(currentActivity, adInfo.placementId)
        rewardVideoAd?.setAdListener(this)
        rewardVideoAd?.setLocalExtra(localExtra)
    }

    override fun startLoad() {
        super.startLoad()
        rewardVideoAd?.setAdSourceStatusListener(statusListener)
        rewardVideoAd?.load()
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    private var rewardVerifyCallback : OnRewardVerifyCallback? = null
    override fun setRewardVerifyCallback(onRewardVerifyCallback: OnRewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override val price: Int get() {
        val atTopAdInfo = rewardVideoAd?.checkAdStatus()?.aTTopAdInfo
        return priceOf(atTopAdInfo).toInt()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, adEventListener: AdEventListener?) {
        AdArgsChecker.requireArgs("", "",
            activity, "", "", parentView)
        rewardVideoAd?.show(activity)
    }

    override fun onReward(adInfo: ATAdInfo) {
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onRewardedVideoAdClosed(adinfo: ATAdInfo) {
        onDestroyReport()
    }

    override fun onRewardedVideoAdFailed(error: AdError) {
        onLoadFailedWithCode(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onRewardedVideoAdLoaded() {
        val atTopAdInfo = rewardVideoAd?.checkAdStatus()?.aTTopAdInfo
        reportLoadEvent(atTopAdInfo,
            GatherEntry.gather(rewardVideoAd),
            GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
        reportAdSourceFill(adInfo, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdPlayEnd(adinfo: ATAdInfo) {

    }

    override fun onRewardedVideoAdPlayFailed(error: AdError, adinfo: ATAdInfo) {
        onShowFailedWithCode(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onRewardedVideoAdPlayStart(adinfo: ATAdInfo) {
        reportAdSourceEvent(adinfo, GatherEntry.getRequestId(rewardVideoAd))
    }

}
