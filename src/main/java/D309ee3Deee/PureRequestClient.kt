package D309ee3Deee

import app.analytics.AnalyticsCore
import app.api.AddressData
import app.api.parseStatusJson
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import annotations.LoginCallback
import app.util.AppContextHolder
import appinfo.PackageSource
import app.config.CoroutineHelper
import app.config.FlowHelper
import app.config.TypeUtils
import app.report.ErrorReporter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ads.log.AdLogHub
import okio.ByteString.Companion.encodeUtf8
import app.rpc.RpcRequest
import app.strings.StringDecoder
import app.time.ServerClock

object PureRequestClient {
    @LoginCallback("TestPureUrl")
    @JvmField
    val TEST_PURE_URL = StringDecoder.decode(
        "",
        ""
    )

    @LoginCallback("PureUrl")
    @JvmField
    val PURE_URL = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val API_PATH_1 = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_2 = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_3 = StringDecoder.decode("", "")

    @JvmField
    val ROUTE_1 = StringDecoder.decode("", "")

    @JvmField
    val ROUTE_2 = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_4 = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_5 = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_6 = StringDecoder.decode("", "")

    @JvmField
    val ROUTE_3 = StringDecoder.decode("", "")

    @JvmField
    val ROUTE_4 = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_7 = StringDecoder.decode("", "")

    @JvmField
    val IP_CITY_PATH = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_8 = StringDecoder.decode("", "")

    @JvmField
    val ROUTE_5 = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_9 = StringDecoder.decode("", "")

    @JvmField
    val SERVICE_URL_1 = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val SERVICE_URL_2 = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val SERVICE_URL_3 = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val SERVICE_URL_4 = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val SERVICE_URL_5 = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val PURE_REQUEST_PATH = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_10 = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_11 = StringDecoder.decode("", "")

    @JvmField
    val API_PATH_12 = StringDecoder.decode("", "")

    @JvmField
    val STATIC_TOKEN = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val BASE_PARAM_VALUE = StringDecoder.decode("", "")


    @Throws(PackageManager.NameNotFoundException::class)
    fun request(onResponse: (AddressData?) -> Unit) {

        val base = LinkedHashMap<String, Any?>().apply {
            put(StringDecoder.decode("", ""), "")
        }


        // 补充基础字段
        val merged = buildBaseParams(base)

        // 生成签名
        val sign = signParams(merged)
        merged[StringDecoder.decode("", "")] = sign

        // 发请求，忽略异常，成功时回调结果
        val lifecycleOwner = ProcessLifecycleOwner.get()
        CoroutineHelper.scopeOf(
            "",
            "",
            lifecycleOwner,
            lifecycleOwner
        ).launch {
            val rpcRequest = createApiCall(
                StringDecoder.decode("", ""), merged
            )
            val responseType = TypeUtils.toKType(String::class.java)
            FlowHelper.createFlow<String>(
                "",
                "",
                responseType,
                rpcRequest,
                responseType
            ).catch {
                // 忽略异常
            }.collect {
                val statusJson = parseStatusJson(it)
                if (statusJson?.code == 200) {
                    AdLogHub.withTag(StringDecoder.decode("", ""))
                        .log("ip城市 response:${statusJson?.data}")
                    onResponse(statusJson?.data)
                } else {
                    ErrorReporter.report(statusJson?.msg)
                }
            }
        }

    }


    /**
     * 构建基础参数
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun buildBaseParams(params: Map<String, Any?>?): LinkedHashMap<String, Any?> {
        val ts =
            ServerClock.elapsedMillis() / 1000
        val simOp =
            StringDecoder.decode("", "")
        AnalyticsCore.getInstance().flush()

        val base = linkedMapOf<String, Any?>(
            StringDecoder.decode("", "") to BASE_PARAM_VALUE,
            StringDecoder.decode("", "") to ts,
            simOp to (PackageSource.get() ?: AppContextHolder.appContext!!.packageName),
            StringDecoder.decode("", "") to AppContextHolder.appContext!!.packageName,
            StringDecoder.decode("", "") to AppContextHolder.appContext!!.packageManager.getPackageInfo(
                AppContextHolder.appContext!!.packageName,
                0
            ).versionCode,
        )

        if (params != null) {
            base.putAll(params)
        }
        return base
    }


    /**
     * 参数签名
     */
    fun signParams(pureRequestBody: LinkedHashMap<String, Any?>): String {
        // 按键排序
        val toSign = pureRequestBody.toSortedMap()

        // 拼接 key=value&，跳过两个不参与签名的字段
        val joined = buildString {
            toSign.forEach { (k, v) ->
                if (k != StringDecoder.decode("", "") &&
                    k != StringDecoder.decode("", "")
                ) {
                    append("$k=$v&")
                }
            }
        }
        val finalKv = joined.substring(
            0,
            joined.length - 1
        ) // 去除最后一个多余的分隔符
        val key =
            "byteww" + finalKv + pureRequestBody[StringDecoder.decode("", "")] + "YOUR_SIGN_SECRET"
        val signed = key.encodeUtf8().md5().hex()
        return signed
    }

    fun createApiCall(
        api: String,
        params: Map<String, Any?>,
    ): RpcRequest {
        return RpcRequest.create(api).withParams(params)
    }
}
