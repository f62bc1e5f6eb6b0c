package ad.anythink.wrapper

import ads.log.AdLogHub
import ads.feed.AppEnv
import ads.feed.appId
import ads.feed.deviceInfo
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
        if (getAdIdKey() == null || getAdIdKey()!!.isEmpty()) {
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
        ATSDK.init(context, getAdIdKey(), AppEnv.getClusterConfigOrDefault().deviceInfo.sdkAppKey())
        //注册混战信息集合
        ATAdMixBidInfo.getInstance().registerMixBiddingInfo(GatherBidInfo)
        AdLogHub.Logger.withTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", ""))
    }

    override fun createAdType100(adInfo: AdInfo): AdFlyweight {
        return BannerAdWrapper(adInfo)
    }

    override fun createAdType200(adInfo: AdInfo): AdFlyweight {
        return NativeAdAdapter(adInfo)
    }

    override fun createAdType300(adInfo: AdInfo): AdFlyweight {
        return NativeAdAdapter(adInfo)
    }

    override fun createAdType400(adInfo: AdInfo): AdFlyweight {
        return TopOnInterstitialAd(adInfo)
    }

    override fun createAdType500(adInfo: AdInfo): AdFlyweight {
        return TopOnInterstitialAd(adInfo)
    }

    override fun createAdType600(adInfo: AdInfo): AdFlyweight {
        return TopOnInterstitialAd(adInfo)
    }

    override fun createAdTypeOther1(adInfo: AdInfo): AdFlyweight {
        return AnythinkRewardVideoAdapter(adInfo)
    }

    override fun createAdTypeOther2(adInfo: AdInfo): AdFlyweight {
        return AnythinkSplashAdapter(adInfo)
    }

    companion object {
        private fun logInfo(info: String) {
            AdLogHub.Logger.log(StringDecoder.decode("", "") + info)
        }
    }

    public override fun onReady() {
        val map: MutableMap<String, Any?> = HashMap()
        map[StringDecoder.decode("", "")] = AppEnv.getClusterConfigOrDefault().appId + "_" + AppEnv.getClusterConfigOrDefault().deviceInfo.sdkVersion()
        map[StringDecoder.decode("", "")] = AppEnv.getClusterConfigOrDefault().deviceInfo.appKey()
        map[StringDecoder.decode("", "")] = AppEnv.getClusterConfigOrDefault().deviceInfo.channel()
        map[StringDecoder.decode("", "")] = AppEnv.getClusterConfigOrDefault().deviceInfo.sdkVersion()
        AdLogHub.Logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + AppEnv.getClusterConfigOrDefault().deviceInfo.channel())
        ATSDK.initCustomMap(map)
    }
}
