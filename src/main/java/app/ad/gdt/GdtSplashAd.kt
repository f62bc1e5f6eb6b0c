package app.ad.gdt

import ads.feed.AppEnv

import ad.cache.AdEventListener
import ad.cache.AdEventMarker
import ad.cache.AdInfo
import ad.cache.AdTrace

import ads.log.AdArgsChecker

import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

import VelvaVia.parseScoreRecord

import app.strings.StringDecoder.decode

internal class GdtSplashAd(adInfo: AdInfo) : AdTrace(adInfo), AdEventMarker, SplashADListener {

    private var splashAd: SplashAD? = null
    private val scoreRecord = parseScoreRecord(adInfo.scoreRecordJson)

    init {
        //拉取广告的超时时间（毫秒），未配置时使用5000
        splashAd = SplashAD(
            AppEnv.getContext(), adInfo.posId, this,
            (scoreRecord?.score ?: 5000)
        )
    }

    override fun startLoad() {
        super.startLoad()

        // 只拉取广告，不展示
        splashAd?.fetchAdOnly()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdArgsChecker.requireArgs(
            "", "",
            activity,
            "", "",
            parentView
        )
        splashAd?.showAd(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    /**
     * 广告被点击时回调
     */
    override fun onADClicked() {
        splashAd?.run { this@GdtSplashAd.reportClick() }
    }

    /**
     * 广告消失或广告关闭之后的回调
     */
    override fun onADDismissed() {
        onDestroyReport()
    }

    /**
     * 广告曝光的时候回调
     */
    override fun onADExposure() {
        // splash展示回调在onADPresent()时进行
    }

    /**
     * 广告数据加载成功的时候回调
     */
    override fun onADLoaded(timing: Long) {
        reportLoaded(decode("", ""), GatherEntry.gather(splashAd))
    }

    /**
     * 广告成功展示的时候回调
     */
    override fun onADPresent() {
        splashAd?.run { this@GdtSplashAd.reportExpose() }
    }

    /**
     * 广告倒计时回调参数
     */
    override fun onADTick(millisUntilFinished: Long) {
        if (millisUntilFinished == 0L) {
            onDestroyReport()
        }
    }

    /**
     * 广告加载失败，state为3时按展示失败上报
     */
    override fun onNoAD(error: AdError?) {
        if (state == 3) {
            onShowFailedWithCode(error?.errorCode, error?.errorMsg)
        } else {
            onLoadFailedWithCode(error?.errorCode, error?.errorMsg)
        }
    }
}
