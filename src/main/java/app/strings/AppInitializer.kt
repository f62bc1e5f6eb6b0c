package app.strings

import app.analytics.AnalyticsLogger
import ad.anythink.wrapper.AdSdkInitializer
import ads.log.BaiduSdkProvider
import ad.feed.PangleAdapter as FeedFactory
import ad.kuaishou.adapter.KsAdapterFactory
import ads.feed.ClusterConfig as AdsConfig
import ads.feed.withDebugLog
import app.strings.AdEventReporter as TrackListenerImpl
import ads.feed.AdsFacade
import ads.listener.AdSlotManager
import ads.log.AdLogHub
import ads.sdk.LogConfig
import app.ad.gdt.AdapterFactory
import app.analytics.AnalyticsConfig
import app.analytics.AnalyticsCore
import app.analytics.InitListener
import com.b.w.mobile.assetsfog.decode.AssetDecoder as AssetLoader
import app.background.check.NetworkReceiver
import app.channel.ChannelInfo
import app.config.ConfigStrings
import app.config.Initializer
import app.config.LifecycleTracker
import app.report.ErrorReporter
import storage.FlagStore
import app.flag.MmkvStore
import app.logging.LogConfig as Logging
import app.network.Options
import app.network.RequestManager
import app.risk.ConsentChecker
import app.risk.DeviceInfo
import app.startup.StartupFlags
import app.text.LogFormat
import app.time.ServerClock
import app.util.AppContextHolder
import app.util.ProcessUtils
import app.wxlogin.WxLogin

import android.app.Application
import android.content.Context
import android.os.Build

import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.anythink.core.api.ATSDK
import com.b.w.core.detail.GatherEntry
import com.b.w.mobile.ui.core.R
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

import org.json.JSONObject

/**
 * # 应用初始化器
 * 负责应用启动时的统计SDK、AdSDK、崩溃上报等初始化工作
 */
class AppInitializer : Initializer {

    @JvmField
    val channelKey = StringDecoder.decode("", "")

    /**
     * 初始化应用
     * @param application Application 实例
     * 执行主进程初始化任务
     */
    override fun init(application: Application) {
        // 仅在主进程执行初始化
        if (!ProcessUtils.isMainProcess(application)) {
            return
        }
        // 配置日志
        val logConfig = Logging.Builder().apply {
            writeable = false
        }
        Logging.install(logConfig)
        // 保存全局 Application
        AppContextHolder.setAppContext(application)
    }

    /**
     * 构建网络 SDK
     * @param context Context
     * @return RequestManager
     */
    override fun getSdk(context: Context): RequestManager {
        val builder = RequestManager.Builder(context)
            .setDebug(false)

        val optionsBuilder = Options.Builder()
        optionsBuilder.addLogger(LogConfig.ConsoleLogger())
        builder.options = optionsBuilder.build()
        return builder.build()
    }

    /**
     * 主进程的 SDK 初始化任务
     */
    override fun destroy(application: Application) {
        // 主进程处理
        if (ProcessUtils.isMainProcess(application)) {
            // 初始化渠道信息
            ChannelInfo.initialize(application, channelKey)

            // 初始化 MMKV 存储
            MMKV.initialize(application, "${application.filesDir.absolutePath}/kv_fl")
            val store = MmkvStore(MMKV.mmkvWithID(StringDecoder.decode("", ""), 2))
            FlagStore.set(store)

            ErrorReporter.init(application)

            // 设置启动标志
            StartupFlags.setConfig(
                false,
                false,
                -1
            )

            // 注册 Activity 生命周期回调
            application.registerActivityLifecycleCallbacks(LifecycleTracker.instance)
            ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver.SINGLETON)
            // 初始化服务器时钟同步
            ServerClock.sync()
            // 记录设备厂商
            val formatter = LogFormat.format("Normal Build.MANUFACTURER:", Build.MANUFACTURER)
            AdLogHub.log(formatter)

            // 初始化统计SDK
            val statsSdk = AnalyticsCore.getInstance()
            statsSdk.start()
            val consentTime = ConsentChecker.lastUpdated()

            // 配置统计SDK
            val oratatsConfig = AnalyticsConfig.Builder()
                .setKey(StringDecoder.decode("", ""))
                .apply {
                    logEnabled = false
                    debug = channelKey == ChannelInfo.getChannel() ||
                        StringDecoder.decode("", "") == ChannelInfo.getChannel() ||
                        StringDecoder.decode("", "") == ChannelInfo.getChannel() ||
                        StringDecoder.decode("", "") == ChannelInfo.getChannel() ||
                        StringDecoder.decode("", "") == ChannelInfo.getChannel() ||
                        StringDecoder.decode("", "") == ChannelInfo.getChannel()
                }
                .setChannel(ConfigStrings.getConfigString(R.string.app_name))
                .setAppKey(ChannelInfo.getChannel())
                // 以下渠道之外开启上报
                .apply {
                    reportEnabled = StringDecoder.decode("", "") != ChannelInfo.getChannel() &&
                        channelKey != ChannelInfo.getChannel() &&
                        StringDecoder.decode("", "") != ChannelInfo.getChannel() &&
                        StringDecoder.decode("", "") != ChannelInfo.getChannel()
                }

            // 初始化统计SDK
            AnalyticsCore.init(
                application,
                AnalyticsConfig(oratatsConfig),
                AnalyticsLogger(),
                PostInitCallback(consentTime, application)
            )

            // 配置广告SDK
            val configBuilder = AdsConfig.Builder()
                .withAppName(application.getString(neo.android.ctscroge.tjb.R.string.app_name))
                .withChannel(ChannelInfo.getChannel())
                .apply { defaultStrategy = false }
                .withDebugLog(DebugLog())
                .apply { trackListener = TrackListenerImpl() }
                .withPluginVersionSwitch(PluginVersionSwitchImpl())
                .withActivityGetter(AdLoader())
                .withPrivacyConfig(PrivacyConfigImpl())

            // 尝试加载本地广告配置
            try {
                val data = AssetLoader.readDecryptedAsset(AppContextHolder.appContext!!, StringDecoder.decode("", ""))
                configBuilder.customLocalConfig = JSONObject(String(data, Charsets.UTF_8))
            } catch (e: Exception) {}

            // 初始化广告SDK
            AdsFacade.init(application, configBuilder.build())

            // 注册广告工坊
            AdsFacade.run {
                registerAdWorkshop(2, AdapterFactory())
                registerAdWorkshop(3, BaiduSdkProvider())
                registerAdWorkshop(5, KsAdapterFactory())
                registerAdWorkshop(1002, AdSdkInitializer())
                registerAdWorkshop(1001, FeedFactory())
            }

            val isCheckedChannel = (StringDecoder.decode("", "") == ChannelInfo.getChannel())
            if (isCheckedChannel) {
                // 刷新统计SDK
                AnalyticsCore.getInstance().flush()
            }

            // 检查是否需要初始化崩溃上报
            if (!isCheckedChannel || DeviceInfo.shouldInitCrash()) {
                // 配置 Bugly
                val strategy = CrashReport.UserStrategy(application)
                strategy.setDeviceModel(Build.MODEL.lowercase(Locale.getDefault()))
                strategy.setAppChannel(ChannelInfo.getChannel())
                strategy.setAppVersion(StringDecoder.decode("", ""))
                strategy.setAppPackageName(StringDecoder.decode("", ""))
                CrashReport.setIsDevelopmentDevice(application, false)
                CrashReport.initCrashReport(application, ConfigStrings.getConfigString(R.string.bugly_app_id), false, strategy)
            }

            // 禁止指定广告平台
            if (StringDecoder.decode("", "") == ChannelInfo.getChannel()) {
                // 设置禁用的广告平台 ID 列表
                ATSDK.setForbidNetworkFirmIdList(
                    listOf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                )
            }

            // 设置广告事件回调
            AdSlotManager.getInstance().setAdEventCallback(LoginCallback())

            WxLogin.wxState = StringDecoder.decode("", "")

            // ylh Bidding
            GatherEntry.setYlhBiddingNetworkName(StringDecoder.decode("", ""))
        }
    }

    /** 统计SDK 初始化完成回调 */
    private class PostInitCallback(private val consentTime: Long, private val application: Application) : InitListener {

        override fun onInit() {
            AnalyticsCore.getInstance().start()
            // 时间戳变化时重置存储
            if (consentTime != ConsentChecker.lastUpdated()) {
                FlagStore.getInstance().reset()
            }
            // 标记应用就绪
            readyFlow.value = true
            // 注册网络监听器
            NetworkReceiver.register(application)
            // 设置 Bugly 设备ID与用户ID
            AnalyticsCore.getInstance().flush()
            CrashReport.setDeviceId(application, DeviceInfo.getDeviceId())
            AnalyticsCore.getInstance().flush()
            CrashReport.setUserId(application, DeviceInfo.getDeviceId())
        }
    }

    companion object {
        /** 应用就绪标志 */
        var readyFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    }
}
