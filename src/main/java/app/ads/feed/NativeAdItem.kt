package app.ads.feed

import ads.mediation.ExpressFeed as AdItem
import ads.mediation.AdPlatformConfig
import registry.PlatformRegistry
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

class NativeAdItem(val nativeAd: TTFeedAd) : AdItem<TTFeedAd> {
    override fun getData(): TTFeedAd = nativeAd
    override fun getTrackInfo(): AdPlatformConfig = AdPlatformConfig(
        0, "", "", PlatformRegistry.getPlatform(1001)?.platformNumber!!, "", 0
    )
    override fun getAdView(): View? = nativeAd.adView
}
