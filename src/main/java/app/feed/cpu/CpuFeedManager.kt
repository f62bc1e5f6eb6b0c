package app.feed.cpu

import ads.feed.AppEnv
import ads.log.BaiduSdkProvider
import ads.log.AdLogHub
import ads.mediation.DataLoadCallback
import app.strings.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

class CpuFeedManager : NativeCPUManager.CPUAdListener {

    companion object Companion {
        const val TYPE_FIRST : Int = 1001
        const val TYPE_SECOND : Int = 1002
        const val TYPE_THIRD : Int = 1003
    }

    val manager by lazy {
        val m =  NativeCPUManager(AppEnv.getContext(), BaiduSdkProvider.appId, this).apply {
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(2)
            builder.setCustomUserId(AppEnv.getClusterConfigOrDefault().privacyConfig.getOaid())
            this.setRequestParameter(builder.build())
            this.setRequestTimeoutMillis(requestTimeoutMillis)
            this.setRequestParameter(
                builder
                    .setLpDarkMode(false)
                    .setLpFontSize(CpuLpFontSize.REGULAR)
                    .build()
            )
        }
        m
    }

    val requestTimeoutMillis = 7000

    var loadCount = 0

    val pageSize = 1022

    val stateIdle = 0
    val loadingState = 1
    var state = stateIdle

    // Items delivered before any callback was registered
    var cachedItems : MutableList<IBasicCPUData> = mutableListOf()

    private var feedCallback : DataLoadCallback<IBasicCPUData>? = null

    fun requestAd(isShowAd : Boolean){
        if (state == stateIdle){
            loadCount++
            AdLogHub.Logger.debug(StringDecoder.decode("",
                "") + loadCount)
            state = loadingState
            manager.loadAd(loadCount,pageSize,isShowAd)
        }else{
            AdLogHub.Logger.info(StringDecoder.decode("",
                "") + loadCount)
        }
    }

    fun setFeedLoadCallback(feedLoadCallback: DataLoadCallback<IBasicCPUData>?){
        if (feedLoadCallback != null && cachedItems.size > 0){
            val items = cachedItems
            cachedItems = mutableListOf()
            feedLoadCallback.onSuccess(items)
        }
        this.feedCallback = feedLoadCallback
    }

    override fun onAdError(message: String?, errorCode: Int) {
        AdLogHub.Logger.info(StringDecoder.decode("",
            "") + errorCode
            + StringDecoder.decode("",
            "") + message)
        if (loadCount > 0){
            loadCount--
        }
        state = stateIdle
        feedCallback?.onError(errorCode,message)
    }

    override fun onAdLoaded(list: MutableList<IBasicCPUData>?) {
        AdLogHub.Logger.info(StringDecoder.decode("",
            "") + loadCount)
        state = stateIdle
        if (list != null){
            if (feedCallback == null){
                cachedItems.addAll(list)
            }else{
                feedCallback?.onSuccess(list)
            }
        }else{
            feedCallback?.onError(10001, StringDecoder.decode("",
                ""))
        }
    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        AdLogHub.Logger.debug(StringDecoder.decode("",
            "") + position
            + StringDecoder.decode("",
            "") + reason)
    }

    override fun onExitLp() {
        AdLogHub.Logger.debug(StringDecoder.decode("",
            ""))
    }

    override fun onLpCustomEventCallBack(params: HashMap<String?, Any?>?, listener: NativeCPUManager.DataPostBackListener?) {
        AdLogHub.Logger.debug(StringDecoder.decode("",
            "") + params)
    }

    override fun onVideoDownloadFailed() {
        AdLogHub.Logger.log(StringDecoder.decode("",
            ""))
    }

    override fun onVideoDownloadSuccess() {
        AdLogHub.Logger.debug(StringDecoder.decode("",
            ""))
    }
}
