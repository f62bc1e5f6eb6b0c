package app.ad.gdt

import ads.feed.AppEnv

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdTrace
import ad.cache.ClosableAd

import ads.error.ApiError7005
import ads.log.AdArgsChecker

import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

import app.strings.StringDecoder.decode

internal class GdtInterstitialVideoAd(adInfo: AdInfo) : AdTrace(adInfo), ClosableAd,
    UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    private var interstitialAd: UnifiedInterstitialAD? = null
    private var gatherResult: Map<*, *>? = null

    init {
        interstitialAd =
            UnifiedInterstitialAD(AppEnv.getClusterConfigOrDefault().activityGetter?.getCurrentActivity(), adInfo.posId, this).apply {
                setMediaListener(this@GdtInterstitialVideoAd)
            }
    }

    override fun startLoad() {
        super.startLoad()
        //自动播放策略：广点通 0-仅在WIFI下自动播放  1-所有网络都自动播放  2-所有网络都不自动播放
        val decoderVideoOption =
            VideoOption.Builder().setAutoPlayPolicy(1).setAutoPlayMuted(false)
                .setDetailPageMuted(false).build()
        interstitialAd?.setVideoOption(decoderVideoOption)
        interstitialAd?.loadAD()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        AdArgsChecker.requireArgs(
            "", "",
            activity,
            "", "",
            parentView
        )
        interstitialAd?.show(activity)
    }

    override fun close() {
        interstitialAd?.close()
    }

    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    /**
     * 广告被点击
     */
    override fun onADClicked() {
        interstitialAd?.run { this@GdtInterstitialVideoAd.reportClick() }
    }

    /**
     * 广告相关的 Activity 被关闭
     */
    override fun onADClosed() {
        onDestroyReport()
    }

    /**
     * 广告曝光
     */
    override fun onADExposure() {
        interstitialAd?.run { this@GdtInterstitialVideoAd.reportExpose() }
    }

    /**
     * 广告离开当前应用
     */
    override fun onADLeftApplication() {
    }

    /**
     * 广告展开
     */
    override fun onADOpened() {
    }

    /**
     * 广告数据加载成功，收集广告信息
     */
    override fun onADReceive() {
        gatherResult = GatherEntry.gather(interstitialAd)
    }

    override fun onNoAD(error: AdError?) {
        onLoadFailedWithCode(error?.errorCode, error?.errorMsg)
    }

    /**
     * 广告渲染失败回调
     */
    override fun onRenderFail() {
        onLoadFailed(ApiError7005())
    }

    /**
     * 广告渲染成功回调，上报加载完成
     */
    override fun onRenderSuccess() {
        reportLoaded(decode("", ""), gatherResult)
    }

    /**
     * 视频广告播放出错
     */
    override fun onVideoError(error: AdError) {
    }

    /**
     * 视频资源加载成功
     */
    override fun onVideoReady(videoDuration: Long) {
    }

    /**
     * 视频广告出现暂停事件
     */
    override fun onVideoPause() {
    }

    /**
     * 视频广告加载成功
     */
    override fun onVideoCached() {
    }

    /**
     * 视频广告播放完成
     */
    override fun onVideoComplete() {
    }

    /**
     * 视频广告出现播放事件
     */
    override fun onVideoStart() {
    }

    /**
     * 视频广告出现Loading事件
     */
    override fun onVideoLoading() {
    }

    /**
     * 视频广告初始化完成事件
     */
    override fun onVideoInit() {
    }

    /**
     * 跳转到广告视频详情页时的回调
     */
    override fun onVideoPageOpen() {
    }

    /**
     * 从视频广告详情页返回时回调
     */
    override fun onVideoPageClose() {
    }
}
