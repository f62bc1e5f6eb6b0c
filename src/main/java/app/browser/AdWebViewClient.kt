package app.browser

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import app.util.AppConfig as BuildFlags
import app.util.isVip
import app.risk.ConsentChecker as AdSuppression
import app.strings.StringDecoder
import app.time.ServerClock
import app.util.FeatureToggles as AppFlags
import ads.log.AdLogHub.Logger
import webclient.BaseWebViewClient

class AdWebViewClient(private val context: Context,private val loadModel: Int,private val webPageListener: WebPageListener? = null,val rootView: FrameLayout) : 
    BaseWebViewClient() {
    
    var currentUrl: String = (StringDecoder.decode("", ""))
    var lastAdTime:Long=0
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webPageListener?.onPageFinished(url)

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webPageListener?.onPageStarted(url)

    }
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        if(currentUrl== request?.url.toString()){
            if(ServerClock.elapsedMillis()-lastAdTime>10_000){
                if (AppFlags.isEnabled() && !BuildFlags.isVip() && !AdSuppression.isRiskBlocked()) {
                    // 创建监听器并设置给广告管理器
                    AdSlotManager.getInstance().loadAd(1020, callback = object :
                        AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            AdSlotManager.getInstance().showAd(1020)
                            adFlyweight.show(
                                context as Activity,
                                rootView,
                                object : AdEventListener {
                                    override fun onAdFailed(adError: ApiError) {

                                    }

                                    override fun onAdReported(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long,
                                        requestId: String
                                    ) {
                                        lastAdTime= ServerClock.elapsedMillis()
                                    }

                                    override fun onAdClosed() {

                                    }

                                    override fun onAdClicked() {

                                    }

                                })
                        }

                        override fun onLoadTimeout() {

                        }
                    })
                }
            }
        }

        return super. shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && view != null) {
            if (url.startsWith(StringDecoder.decode("", ""))) {
                val hitTestResult = view.hitTestResult
                if (hitTestResult.type == 0) {
                    Logger.withTag(StringDecoder.decode("", "")).info("重定向跳转：$url")
                    view.loadUrl(url)
                    return true
                }
                Logger.withTag(StringDecoder.decode("", "")).debug("hit：${hitTestResult.type}")
                when (loadModel) {
                    0 -> {
                        Logger.withTag(StringDecoder.decode("", "")).debug("默认跳转：$url")
                        view.loadUrl(url)
                        return true
                    }

                    1 -> {
                        Logger.withTag(StringDecoder.decode("", "")).info("新Activity跳转：$url")
                        return true
                    }

                    2 -> {
                        Logger.withTag(StringDecoder.decode("", "")).info("系统浏览器跳转：$url")
                        val intent = Intent(StringDecoder.decode("", ""))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.data = Uri.parse(url)
                        if (intent.resolveActivity(view.context.packageManager) != null) {
                            view.context.startActivity(intent)
                            return true
                        }
                    }
                }
            } else {
                val uri = Uri.parse(url)
                Logger.withTag(StringDecoder.decode("", "")).info(StringDecoder.decode("", "") + uri.toString())
                val intent = Intent(StringDecoder.decode("", ""), uri)
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    try {
                        view.context.startActivity(intent)
                    } catch (e: Exception) {
                        webPageListener?.onError(e)
                    }
                    return true
                }
            }
        }
        Logger.withTag(StringDecoder.decode("", "")).info("无结果跳转：$url")
        return super.shouldOverrideUrlLoading(view, url)
    }
}
