package app.ad.gdt

import adcore.AdFlyweight
import ad.cache.AdInfo
import ad.cache.AdPlatformBase
import android.content.Context
import android.text.TextUtils
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class AdapterFactory : AdPlatformBase() {
    public override fun createBannerAdapter(adInfo: AdInfo): AdFlyweight {
        return GdtBannerAd(adInfo)
    }

    public override fun createNativeExpressAdapter(adInfo: AdInfo): AdFlyweight {
        return NativeExpressAdapter(adInfo)
    }

    public override fun createNativeUnifiedAdapter(adInfo: AdInfo): AdFlyweight {
        return NativeUnifiedAdapter(adInfo)
    }

    public override fun createInterstitialAdapter(adInfo: AdInfo): AdFlyweight {
        return GdtInterstitialAd(adInfo)
    }

    public override fun createRewardVideoAdapter(adInfo: AdInfo): AdFlyweight {
        return GdtInterstitialAd(adInfo)
    }

    public override fun createFeedAdapter(adInfo: AdInfo): AdFlyweight {
        return GdtInterstitialVideoAd(adInfo)
    }

    public override fun createSplashAdapter(adInfo: AdInfo): AdFlyweight {
        return GdtRewardVideoAd(adInfo)
    }

    public override fun createDefaultAdapter(adInfo: AdInfo): AdFlyweight {
        return GdtSplashAd(adInfo)
    }

    public override fun getPlatformId(): Int {
        return 2
    }

    override fun onMainStart(context: Context) {
        if (TextUtils.isEmpty(adIdKey)) {
            return
        }
        GDTAdSdk.init(context, adIdKey)
        GlobalSetting.setPersonalizedState(1)
    }
}
