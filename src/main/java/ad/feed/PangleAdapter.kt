package ad.feed

import ads.feed.AppEnv
import ads.feed.deviceInfo
import ad.cache.AdFlyweight
import ad.cache.AdInfo
import ad.cache.AdPlatformBase
import ads.log.AdLogHub
import app.strings.StringDecoder
import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment

class PangleAdapter : AdPlatformBase() {


    companion object {
        // 标记穿山甲 SDK 是否准备就绪
        var sdkReady: Boolean? = null
    }

    /** 构建 SDK 配置参数 */
    fun buildAdConfig(): TTAdConfig {
        // 配置聚合参数
        val configBuilder = MediationConfig.Builder()
            .setPublisherDid(AppEnv.getClusterConfigOrDefault().deviceInfo.getPublisherDid()) // 设置设备 DID
            .setOpenAdnTest(AppEnv.getClusterConfigOrDefault().isDebug) // 是否开启调试模式
            
        // 支持自定义本地配置
        AppEnv.getClusterConfigOrDefault().customLocalConfig?.also {
            AdLogHub.Logger.withTag(StringDecoder.decode(
    "", "")).info(StringDecoder.decode(
                    "",
                    ""
                )
            )
            configBuilder.setCustomLocalConfig(it) // 设置本地自定义配置
        }
        
        // 其他 SDK 配置项
        val config = TTAdConfig.Builder()
            .appId(getAdIdKey()) // 设置应用 ID
            .appName(AppEnv.getClusterConfigOrDefault().appName) // 设置应用名称
            .debug(AppEnv.getClusterConfigOrDefault().isDebug) // 是否开启调试模式
            .directDownloadNetworkType(4, 5, 3, 2) // 允许直接下载的网络类型
            .supportMultiProcess(true) // 支持多进程
            .customController(CustomController()) // 设置自定义控制器
            .useMediation(true) // 使用聚合功能
            .setMediationConfig(configBuilder.build()) // 设置聚合配置
            .themeStatus(0) // 设置主题状态
            .build()
        return config
    }

    /** 自定义控制器 */
    inner class CustomController : TTCustomController() {
        override fun alist(): Boolean {
            return AppEnv.getClusterConfigOrDefault().deviceInfo.isPrivacyAllowed()
        }
        override fun getAndroidId(): String {
            return AppEnv.getClusterConfigOrDefault().deviceInfo.androidId()
        }
        override fun getDevImei(): String {
            return AppEnv.getClusterConfigOrDefault().deviceInfo.devImei()
        }
        override fun getDevOaid(): String {
            return AppEnv.getClusterConfigOrDefault().deviceInfo.devOaid()
        }
        override fun getMacAddress(): String {
            return AppEnv.getClusterConfigOrDefault().deviceInfo.macAddress()
        }
        override fun isCanUseLocation(): Boolean {
            return AppEnv.getClusterConfigOrDefault().deviceInfo.isPrivacyAllowed()
        }
        override fun isCanUsePhoneState(): Boolean {
            return AppEnv.getClusterConfigOrDefault().deviceInfo.isPrivacyAllowed()
        }
        override fun isCanUseWifiState(): Boolean {
            return AppEnv.getClusterConfigOrDefault().deviceInfo.isPrivacyAllowed()
        }
        override fun isCanUseWriteExternal(): Boolean {
            return AppEnv.getClusterConfigOrDefault().deviceInfo.isPrivacyAllowed()
        }
    }

    /** 初始化回调类 */
    class InitCallback : TTAdSdk.Callback {
        override fun success() {
            AdLogHub.Logger.withTag(StringDecoder.decode(
    "", "")).info(StringDecoder.decode(
                    "",
                    ""
                ) + TTAdSdk.isSdkReady())
            sdkReady = true
        }
        override fun fail(code: Int, msg: String?) {
            AdLogHub.Logger.withTag(StringDecoder.decode(
    "", "")).info(StringDecoder.decode(
                    "",
                    ""
                ) + code
                        + StringDecoder.decode(
                    "",
                    ""
                ) + msg
            )
            sdkReady = false
        }
    }

    /**
     * 返回平台 ID
     */
    override fun getPlatformId()= 1001


    override fun createAdType100(configInfo: AdInfo): AdFlyweight {
        return ExpressBannerAd(configInfo)
    }
    override fun createAdType200(configInfo: AdInfo): AdFlyweight {
        return FullScreenVideoAdapter(configInfo)
    }
    override fun createAdType300(configInfo: AdInfo): AdFlyweight {
        return FullScreenVideoAdapter(configInfo)
    }
    override fun createAdType400(configInfo: AdInfo): AdFlyweight {
        return FullScreenVideoAdapter(configInfo)
    }
    override fun createAdType500(configInfo: AdInfo): AdFlyweight {
        return FullScreenVideoAdapter(configInfo)
    }
    override fun createAdType600(configInfo: AdInfo): AdFlyweight {
        return FullScreenVideoAdapter(configInfo)
    }
    override fun createAdTypeOther1(configInfo: AdInfo): AdFlyweight {
        return RewardVideoAdapter(configInfo)
    }
    override fun createAdTypeOther2(configInfo: AdInfo): AdFlyweight {
        return SplashAdapter(configInfo)
    }

    /**
     * 初始化广告SDK
     */
    override fun onMainStart(activity: Context) {
        // 仅在应用 ID 不为空时初始化
        if (!getAdIdKey().isNullOrEmpty()) {
           TTAdSdk.init(activity, buildAdConfig())
           AdLogHub.Logger.withTag(StringDecoder.decode(
    "", "")).info(
                     StringDecoder.decode(
                        "",
                        ""
                     ) )
           TTAdSdk.start(InitCallback())
        }
    }

    /**
     * 设置聚合流量分组的用户信息
     */
    override fun onReady() {
        if( sdkReady != true ) {
            return
        }
        // 配置流量分组用户信息
        val userInfo = MediationConfigUserInfoForSegment()
        userInfo.customInfos = hashMapOf(
            Pair(StringDecoder.decode(
               "", ""), AppEnv.getClusterConfigOrDefault().deviceInfo.getUserNumber().toString())
        )
        AdLogHub.Logger.withTag(
                    StringDecoder.decode(
                        "",
                        ""
                    )
         ).info(
                StringDecoder.decode(
                    "",
                    ""
                )
                + userInfo.gender
                + StringDecoder.decode(
                    "",
                    ""
                )
                + userInfo.channel
                + StringDecoder.decode(
                    "",
                    ""
                )
                 + userInfo.userId
                 + StringDecoder.decode(
                    "",
                    ""
                )
                + userInfo.age
                + StringDecoder.decode(
                    "",
                    ""
                )
                + userInfo.subChannel
                + StringDecoder.decode(
                    "",
                    ""
                )
                + userInfo.userValueGroup
                + StringDecoder.decode(
                    "",
                    ""
                )
                + userInfo.customInfos
                + "}"
        )
        TTAdSdk.getMediationManager().setUserInfoForSegment(userInfo);
    }
}
