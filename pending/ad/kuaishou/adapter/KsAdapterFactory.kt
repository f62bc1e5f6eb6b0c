package ad.kuaishou.adapter

import ad.cache.AdFlyweight
import ad.cache.AdInfo
import ad.cache.AdPlatformBase
import ads.feed.AppEnv
import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

class KsAdapterFactory : AdPlatformBase() {
    override fun getPlatformId() = 5

    override fun createSplashAdapter(adInfo: AdInfo): AdFlyweight {
        return KsSplashAdAdapter(adInfo)
    }

    override fun createInterstitialAdapter(adInfo: AdInfo): AdFlyweight {
        return KsInterstitialAdAdapter(adInfo)
    }

    override fun createFullScreenVideoAdapter(adInfo: AdInfo): AdFlyweight {
        return KsFullScreenAdapter(adInfo)
    }

    override fun createBannerAdapter(adInfo: AdInfo): AdFlyweight {
        return KsFeedAdapter(adInfo)
    }

    override fun createFullScreenAdapter(adInfo: AdInfo): AdFlyweight {
        return KsFullScreenAdapter(adInfo)
    }

    override fun createFeedAdapter(adInfo: AdInfo): AdFlyweight {
        return KsFeedAdapter(adInfo)
    }

    override fun createDrawAdapter(adInfo: AdInfo): AdFlyweight {
        return KsFeedAdapter(adInfo)
    }

    override fun createRewardAdapter(adInfo: AdInfo): AdFlyweight {
        return KsRewardVideoAdAdapter(adInfo)
    }

    override fun onMainStart(context: Context) {
        if (!adIdKey.isNullOrEmpty()) {
            KsAdSDK.init(
                context,
                SdkConfig.Builder()
                    .appId(adIdKey)
                    .debug(AppEnv.getClusterConfigOrDefault().debug)
                    .build()
            )
        }
    }
}
