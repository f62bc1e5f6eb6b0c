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

    override fun createAdType100(adInfo: AdInfo): AdFlyweight {
        return KsSplashAdAdapter(adInfo)
    }

    override fun createAdType200(adInfo: AdInfo): AdFlyweight {
        return KsInterstitialAdAdapter(adInfo)
    }

    override fun createAdType300(adInfo: AdInfo): AdFlyweight {
        return KsFullScreenAdapter(adInfo)
    }

    override fun createAdType400(adInfo: AdInfo): AdFlyweight {
        return KsFeedAdapter(adInfo)
    }

    override fun createAdType500(adInfo: AdInfo): AdFlyweight {
        return KsFullScreenAdapter(adInfo)
    }

    override fun createAdType600(adInfo: AdInfo): AdFlyweight {
        return KsFeedAdapter(adInfo)
    }

    override fun createAdTypeOther1(adInfo: AdInfo): AdFlyweight {
        return KsFeedAdapter(adInfo)
    }

    override fun createAdTypeOther2(adInfo: AdInfo): AdFlyweight {
        return KsRewardVideoAdAdapter(adInfo)
    }

    override fun onMainStart(context: Context) {
        if (!getAdIdKey().isNullOrEmpty()) {
            KsAdSDK.init(
                context,
                SdkConfig.Builder()
                    .appId(getAdIdKey())
                    .debug(AppEnv.getClusterConfigOrDefault().isDebug)
                    .build()
            )
        }
    }
}
