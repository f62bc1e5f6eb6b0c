package app.config

import androidx.core.app.proto.GetAppCfg
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import ElvoTra.AppContextHolder
import ads.log.AdLogHub.Logger
import D309ee3Deee.CommonParamsProvider
import app.rpc.RpcTransport
import app.service.CacheStore
import app.service.ServiceRegistry
import shortcut.DeepLinkRouter
import storage.FlagStore
import app.strings.StringDecoder
import app.widget.WidgetPinHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object AppConfigManager {

    @JvmField
    var config: AppConfigData? = null

    // 本地保存配置 JSON 的键
    private val configKey = StringDecoder.decode("", "")

    fun getConfig(): AppConfigData? {
        if (config == null) {
            val store = FlagStore.getInstance()
            if (store.contains(configKey)) {
                val jsonStr = store.getString(configKey, null)
                config = parseAppConfig(jsonStr)
            }
        }
        return config
    }

    fun getPolicy(): AppRewardSystem {
        val c = getConfig()
        val policy = c?.appRewardSystem
        return policy ?: defaultPolicy
    }

    fun isEnabled(): Boolean {
        val c = getConfig()
        val widget = c?.appWidgetConfig
        if (c != null && widget != null) {
            if (widget.enabled == 1) {
                val store = FlagStore.getInstance()
                if (store.getBoolean(StringDecoder.decode("", ""), false)) {
                    return false
                }
            }
        }
        return widget?.enabled == 1
    }

    val defaultPolicy: AppRewardSystem by lazy {
        AppRewardSystem(666, 666,
            1332, 1332,
            5000, listOf(5000, 10000), 100
        )
    }

    val defaultSettings: AppWidgetConfig by lazy {
        AppWidgetConfig(
            enabled = 1,
            key = StringDecoder.decode("", ""),
            maxClicks = 2,
            imageUrl = StringDecoder.decode("", ""),
            type = StringDecoder.decode("", ""),
            extras = hashMapOf(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        )
    }

    fun isReportEnabled(): Boolean {
        val c = getConfig()
        return c?.recallShortcutConfig?.switchFlag == 1
    }

    fun fetchConfig() {
        val request = GetAppCfg.GetAppCfgRequest.newBuilder()
            .setCommon(CommonParamsProvider.getCommonParams())
            .build()
        val owner = ProcessLifecycleOwner.get()
        CoroutineHelper.scopeOf("AQcVGRg=\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", owner, owner).launch {
            val requestFlow = RpcTransport.buildRequest(StringDecoder.decode("", ""), request)
            val parser = TypeUtils.toKType(Response.CommonResponse::class.java)
            val responseFlow = FlowHelper.createFlow<Response.CommonResponse>("ERAAQRlbBUECNR8RBi1fBTEJSx0Y\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", parser, requestFlow, parser)
            val collector = object : FlowCollector<Response.CommonResponse> {
                override suspend fun emit(value: Response.CommonResponse) {
                    if (value.code == 200) {
                        val resp = GetAppCfg.GetAppCfgResponse.parseFrom(value.data.value)
                        val decrypted = RpcTransport.decryptContent(resp.content)
                        Logger.log("app config:" + decrypted)
                        if (decrypted.length > 0) {
                            val store = FlagStore.getInstance()
                            store.putString(configKey, decrypted)
                            config = parseAppConfig(decrypted)
                            WidgetPinHelper.requestPin(AppContextHolder.instance().context, getConfig()?.appWidgetConfig)

                            DeepLinkRouter.updateShortcuts(AppContextHolder.instance().context, getConfig()?.recallShortcutConfig)

                            getConfig()?.mapAppKey?.takeIf { it.isNotEmpty() }?.let {
                                val ev = MapAppKeyEvent(it)
                                ServiceRegistry.get(CacheStore::class.java).put(MapAppKeyEvent::class.java.name, ev, 0L)
                            }
                        }
                    }
                }
            }
            responseFlow.catch { }.collect(collector)
        }
    }
}
