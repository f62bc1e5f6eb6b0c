package ad.anythink.wrapper

import ads.feed.AppEnv
import ad.cache.AdFlyweight
import ad.cache.AdInfo
import ad.cache.AdPlatformBase
import android.content.Context
import app.strings.StringDecoder
import com.anythink.core.api.ATAdMixBidInfo
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.qq.e.comm.managers.setting.GlobalSetting

class AdSdkInitializer : AdPlatformBase() {
    override fun getPlatformId(): Int {
        return 1002
    }

    override fun onMainStart(context: Context) {
        if (adIdKey == null || adIdKey!!.isEmpty()) {
            return
        }
        ATSDK.setNetworkLogDebug(true)
        //集成检测
        ATSDK.integrationChecking(context)
        //获取测试设备 ID
        ATSDK.testModeDeviceInfo(context) { info: String -> logInfo(info) }
        ATSDK.setATPrivacyConfig(PrivacyConfigImpl())
        onReady()
        //指定应用下关闭广点通的应用安装状态采集
        if (StringDecoder.decode("", "") == AppEnv.getClusterConfigOrDefault().appId) {
            GlobalSetting.setEnableCollectAppInstallStatus(false)
        }
        val builder = BDAdConfig.Builder()
        builder.putExtraParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        builder.putExtraParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder)
        ATSDK.init(context, adIdKey, AppEnv.getClusterConfigOrDefault().propertyReader.sdkAppKey())
        //注册混战信息集合
        ATAdMixBidInfo.getInstance().registerMixBiddingInfo(GatherBidInfo)
        AdLogHub.Logger.withTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", ""))
    }

    override fun createBannerAd(adInfo: AdInfo): AdFlyweight {
        return BannerAdWrapper(adInfo)
    }

    override fun createNativeAd(adInfo: AdInfo): AdFlyweight {
        return NativeAdAdapter(adInfo)
    }

    override fun createNativeExpressAd(adInfo: AdInfo): AdFlyweight {
        return NativeAdAdapter(adInfo)
    }

    override fun createInterstitialAd(adInfo: AdInfo): AdFlyweight {
        return TopOnInterstitialAd(adInfo)
    }

    override fun createInterstitialVideoAd(adInfo: AdInfo): AdFlyweight {
        return TopOnInterstitialAd(adInfo)
    }

    override fun createFullScreenAd(adInfo: AdInfo): AdFlyweight {
        return TopOnInterstitialAd(adInfo)
    }

    override fun createRewardVideoAd(adInfo: AdInfo): AdFlyweight {
        return AnythinkRewardVideoAdapter(adInfo)
    }

    override fun createSplashAd(adInfo: AdInfo): AdFlyweight {
        return AnythinkSplashAdapter(adInfo)
    }

    companion object {
        private fun logInfo(info: String) {
            AdLogHub.Logger.log(StringDecoder.decode("", "") + info)
        }
    }

    public override fun onReady() {
        val map: MutableMap<String, Any?> = HashMap()
        map[StringDecoder.decode("", "")] = AppEnv.getClusterConfigOrDefault().appId + "_" + AppEnv.getClusterConfigOrDefault().propertyReader.sdkVersion()
        map[StringDecoder.decode("", "")] = AppEnv.getClusterConfigOrDefault().propertyReader.appKey()
        map[StringDecoder.decode("", "")] = AppEnv.getClusterConfigOrDefault().propertyReader.channel()
        map[StringDecoder.decode("", "")] = AppEnv.getClusterConfigOrDefault().propertyReader.sdkVersion()
        AdLogHub.Logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + AppEnv.getClusterConfigOrDefault().propertyReader.channel())
        ATSDK.initCustomMap(map)
    }
}
