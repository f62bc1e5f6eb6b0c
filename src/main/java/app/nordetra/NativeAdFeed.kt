package app.nordetra

import ad.anythink.wrapper.getPlatformAppId as getAdSourceId
import ad.anythink.wrapper.getSlotId
import ads.feed.AppEnv
import ads.log.AdLogHub
import ads.mediation.AdLoader
import ads.mediation.AdPlatformConfig
import ads.mediation.AdRenderCallback
import ads.mediation.ExpressFeedListener
import registry.PlatformRegistry
import android.view.ViewGroup
import app.strings.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd

class NativeAdFeed(private val adPositionList: List<Int>, val renderCallback: AdRenderCallback, private val eventListener: ExpressFeedListener) : AdLoader, ATNativeNetworkListener {
    private val placementId: String = ""
    private var nativeAd: NativeAd? = null

    private val nativeAdLoader by lazy {
        ATNative(AppEnv.getContext(), placementId, this).apply {
            val padding = 28
            val widthPx = AppEnv.screenWidth - AppEnv.dpToPx(padding.toFloat())
            setLocalExtra(mutableMapOf<String, Any>().apply {
                put(StringDecoder.decode("",""), widthPx)
                put(StringDecoder.decode("",""), 0)
                put(StringDecoder.decode("",""), ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
    }
    private val adView by lazy { ATNativeAdView(AppEnv.getContext()) }

    // Maps a mediated network name to its platform id, 0 when the name is unknown.
    fun getPlatformId(networkName: String): Int {
        val platform = when (networkName) {
            StringDecoder.decode("","") -> PlatformRegistry.getPlatform(1)
            StringDecoder.decode("","") -> PlatformRegistry.getPlatform(7)
            StringDecoder.decode("","") -> PlatformRegistry.getPlatform(5)
            StringDecoder.decode("","") -> PlatformRegistry.getPlatform(2)
            StringDecoder.decode("","") -> PlatformRegistry.getPlatform(3)
            StringDecoder.decode("","") -> PlatformRegistry.getPlatform(6)
            else -> null
        }
        return platform?.id ?: 0
    }

    override fun loadAd() { nativeAdLoader.makeAdRequest() }

    override fun onNativeAdLoaded() {
        nativeAd = nativeAdLoader.nativeAd
        val expressFeed = NativeAdHolder(nativeAd, adView)
        nativeAd?.setNativeEventListener(NativeEventListener(expressFeed))
        nativeAd?.setDislikeCallbackListener(DislikeListener())
        nativeAd?.renderAdContainer(adView, null)
        nativeAd?.prepare(adView, null)
        renderCallback.onRender(adPositionList[0], expressFeed)
    }

    override fun onNativeAdLoadFail(adError: AdError) {
        AdLogHub.logger.log(StringDecoder.decode("","") + adError)
    }

    override fun destroy() {
        nativeAd?.destory()
    }

    inner class NativeEventListener(val expressFeed: NativeAdHolder) : ATNativeEventListener {
        override fun onAdImpressed(atNativeAdView: ATNativeAdView?, entity: ATAdInfo) {
            val adLogger = AdLogHub.logger
            adLogger.log(StringDecoder.decode("",""))
            adLogger.log(StringDecoder.decode("","") + entity.ecpm)
            val platformId: Int = if (entity.networkFirmId == 46) {
                val netId = entity.extInfoMap[StringDecoder.decode("","")]
                getPlatformId("$netId")
            } else {
                entity.getSlotId()
            }
            val pubId: String = if (entity.networkFirmId == 46) {
                val pubId = entity.extInfoMap[StringDecoder.decode("","")]
                "$pubId"
            } else {
                entity.networkPlacementId
            }
            expressFeed.setTrackInfo(AdPlatformConfig(platformId, entity.getAdSourceId(), pubId, PlatformRegistry.getPlatform(1002)?.id!!, "", 0))
            eventListener.onAdShow(expressFeed)
        }

        override fun onAdClicked(atNativeAdView: ATNativeAdView?, entity: ATAdInfo) {
            AdLogHub.logger.log(StringDecoder.decode("",""))
            val platformId: Int = if (entity.networkFirmId == 46) {
                val netId = entity.extInfoMap[StringDecoder.decode("","")]
                getPlatformId("$netId")
            } else {
                entity.getSlotId()
            }
            val pubId: String = if (entity.networkFirmId == 46) {
                val pubId = entity.extInfoMap[StringDecoder.decode("","")]
                "$pubId"
            } else {
                entity.networkPlacementId
            }
            expressFeed.setTrackInfo(AdPlatformConfig(platformId, entity.getAdSourceId(), pubId, PlatformRegistry.getPlatform(1002)?.id!!, "", 0))
            eventListener.onAdClick(expressFeed)
        }

        override fun onAdVideoStart(atNativeAdView: ATNativeAdView?) {
            AdLogHub.logger.log(StringDecoder.decode("",""))
        }

        override fun onAdVideoProgress(atNativeAdView: ATNativeAdView?, progress: Int) {

        }

        override fun onAdVideoEnd(atNativeAdView: ATNativeAdView?) {
            AdLogHub.logger.log(StringDecoder.decode("",""))
        }

    }

    private class DislikeListener : ATNativeDislikeListener() {

        override fun onAdCloseButtonClick(view: ATNativeAdView?, adInfo: ATAdInfo?) {

        }
    }
}
