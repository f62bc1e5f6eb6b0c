package app.ad.gdt

import ad.cache.AdFlyweight
import app.ad.gdt.GdtInterstitialFullScreenAd as GdtInterstitialAd
import ad.cache.AdInfo
import ad.cache.AdPlatformBase
import android.content.Context
import android.text.TextUtils
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class AdapterFactory : AdPlatformBase() {
    public override fun createAdType100(adInfo: AdInfo): AdFlyweight {
        return GdtBannerAd(adInfo)
    }

    public override fun createAdType200(adInfo: AdInfo): AdFlyweight {
        return NativeExpressAdapter(adInfo)
    }

    public override fun createAdType300(adInfo: AdInfo): AdFlyweight {
        return NativeUnifiedAdapter(adInfo)
    }

    public override fun createAdType400(adInfo: AdInfo): AdFlyweight {
        return GdtInterstitialAd(adInfo)
    }

    public override fun createAdType500(adInfo: AdInfo): AdFlyweight {
        return GdtInterstitialAd(adInfo)
    }

    public override fun createAdType600(adInfo: AdInfo): AdFlyweight {
        return GdtInterstitialVideoAd(adInfo)
    }

    public override fun createAdTypeOther1(adInfo: AdInfo): AdFlyweight {
        return GdtRewardVideoAd(adInfo)
    }

    public override fun createAdTypeOther2(adInfo: AdInfo): AdFlyweight {
        return GdtSplashAd(adInfo)
    }

    public override fun getPlatformId(): Int {
        return 2
    }

    override fun onMainStart(context: Context) {
        if (TextUtils.isEmpty(getAdIdKey())) {
            return
        }
        GDTAdSdk.init(context, getAdIdKey())
        GlobalSetting.setPersonalizedState(1)
    }
}
