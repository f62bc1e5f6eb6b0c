package app.ads.feed

import ads.mediation.AdItem
import ads.mediation.AdPlatformConfig
import registry.PlatformRegistry
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

class NativeAdItem(val nativeAd: TTFeedAd) : AdItem {
    override val ad: Any get() = nativeAd
    override val trackInfo: AdPlatformConfig = AdPlatformConfig(
        0, "", "", PlatformRegistry.getPlatform(1001)?.platformNumber!!, "", 0
    )
    override val adView: View? get() = nativeAd.adView
}
