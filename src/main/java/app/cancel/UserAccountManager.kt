package app.cancel

import androidx.core.app.proto.Load
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserLogin
import app.config.FlowHelper
import app.config.TypeUtils
import ads.log.AdLogHub.Logger
import D309ee3Deee.CommonParamsProvider
import app.rpc.RpcTransport
import storage.FlagStore as Flags
import ads.log.AdLogHub.Logger as StatsLogger
import app.strings.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetMarketingRisk.GetMarketingResp
import androidx.core.app.proto.GetUinfo.GetUserInfoResp
import androidx.core.app.proto.Response.CommonResponse
import app.strings.decodeFromBase64 as xorDecrypt
import storage.FlagStore
import ads.log.AdLogHub.Logger as AppLogger
import app.cancel.FlowNetwork
import analytics.events.EventTracker as ReportCallable
import app.cancel.SessionManager
import androidx.core.app.proto.GetUinfo
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 用户信息、ecpm 等级与广告风控相关请求
 */
object UserAccountManager {

    private val userInfoKey =
        "DQcYbkRCAUU8CAgHDA==\n".xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")

    private const val AD_COUNT_KEY = "account_ad_count"

    /** The signed-in user's info (as last fetched, kept across starts), or null when nobody is signed in. */
    val userInfoFlow: MutableStateFlow<GetUserInfoResp?> = MutableStateFlow(
        Flags.getInstance().getBytes(userInfoKey, ByteArray(0))
            .takeIf { it.isNotEmpty() }
            ?.let { GetUserInfoResp.parseFrom(it) }
    )

    /** Whether the user is signed in: set by a login, by each ecpm load answer and cleared by [logout]. */
    val loggedInFlow: MutableStateFlow<Boolean> = MutableStateFlow(userInfoFlow.value != null)

    /** The user's ecpm level, as last fetched. */
    val ecpmLevelFlow: MutableStateFlow<Int> = MutableStateFlow(
        Flags.getInstance().getInt(
            "DQcYbkRCAUU8BAURDj1VXBNSDw==\n".xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"),
            0
        )
    )

    fun isLoggedIn(): Boolean = loggedInFlow.value

    /**
     * Signs in with a WeChat authorization [code] ([loginType] 1 is WeChat); [actions] hears the result:
     * onPrimaryClick on success, onSecondaryClick on failure.
     */
    fun loginWithCode(scope: CoroutineScope, loginType: Int, code: String, actions: DialogActions?) {
        scope.launch {
            val body = UserLogin.UserLoginReq.newBuilder()
                .setCommon(CommonParamsProvider.getCommonParams())
                .setLoginType(loginType)
                .setCode(code)
                .build()
            login(body, object : LoginCallback {
                override fun onSuccess() {
                    actions?.onPrimaryClick()
                }

                override fun onFailure() {
                    actions?.onSecondaryClick()
                }
            })
        }
    }

    /** Fetches the signed-in user's info into [userInfoFlow] and the store; [callback] hears the result. */
    fun fetchUserInfo(scope: CoroutineScope, callback: UserInfoCallback?) {
        scope.launch {
            val request = RpcTransport.buildRequest(
                StringDecoder.decode("", ""),
                GetUinfo.GetUserInfoReq.newBuilder().setCommon(CommonParamsProvider.getCommonParams()).build()
            )
            with(FlowNetwork) {
                request.flow<CommonResponse>("")
                    .catch { userInfoFetchError(callback) }
                    .collect(UserInfoCollector(callback))
            }
        }
    }

    /** After the whole balance is withdrawn: fetches the user's info again, so the balance is the server's. */
    fun onWithdrawCompleted() {
        fetchUserInfo(CoroutineScope(Dispatchers.IO), null)
    }

    /** Signs the user out on this device: forgets the stored user info. */
    fun logout() {
        Flags.getInstance().putBytes(userInfoKey, ByteArray(0))
        userInfoFlow.value = null
        loggedInFlow.value = false
    }

    /** Counts one more watched reward ad. */
    fun incrementAdCount() {
        Flags.getInstance().putInt(AD_COUNT_KEY, getAdCount() + 1)
    }

    /** The reward ads watched so far. */
    fun getAdCount(): Int = Flags.getInstance().getInt(AD_COUNT_KEY, 0)

    /** Reports the ecpm [price] of a shown ad to the server; its answer also tells whether the user is signed in. */
    fun addEcpm(price: Int) {
        ProcessLifecycleOwner.get().lifecycleScope.launch { loadEcpm(price) }
    }

    private suspend fun loadEcpm(ecpm: Int) {
        val request = RpcTransport.buildRequest(StringDecoder.decode("", ""),
            Load.LoadReq.newBuilder().setCommon(CommonParamsProvider.getCommonParams()).setEcpm(ecpm).build()
        )
        val parser = TypeUtils.toKType(Response.CommonResponse::class.java)
        FlowHelper.createFlow<Response.CommonResponse>(
            "", "",
            parser, request, parser).catch {
            Flags.getInstance().putBoolean(
                StringDecoder.decode("", ""), false
            )
        }.collect {
            when (it.code) {
                200 -> {
                    Flags.getInstance().putBoolean(
                        StringDecoder.decode("", ""), true
                    )
                    val resp = Load.LoadResp.parseFrom(it.data.value.toByteArray())
                    Logger.log("load成功,${resp}")
                    loggedInFlow.value = resp.logined == 1
                }

                else -> {
                    Logger.log(StringDecoder.decode("", ""))
                    Flags.getInstance().putBoolean(
                        StringDecoder.decode("", ""), false
                    )
                }
            }
        }
    }

    private suspend fun login(body: UserLogin.UserLoginReq, loginCallback: LoginCallback?) {
        val request = RpcTransport.buildRequest(StringDecoder.decode("", ""), body)
        val parser = TypeUtils.toKType(Response.CommonResponse::class.java)
        FlowHelper.createFlow<Response.CommonResponse>(
            "", "",
            parser, request, parser).catch {
            loginCallback?.onFailure()
        }.collect {
            when (it.code) {
                200 -> {
                    StatsLogger.log(StringDecoder.decode("", ""))
                    Flags.getInstance().putBoolean(
                        StringDecoder.decode("", ""),
                        true
                    )
                    loggedInFlow.value = true
                    loginCallback?.onSuccess()
                }
                else -> {
                    StatsLogger.log("登录失败 code:${it.code}")
                    loginCallback?.onFailure()
                }
            }
        }
    }

    private object IgnoreErrorHandler {
        suspend fun handle(collector: FlowCollector<Response.CommonResponse>, e: Throwable) {
            // Failures are ignored.
        }
    }

    /** 广告风控一次性响应收集器 */
    private object MarketingRespCollector : FlowCollector<CommonResponse> {
        /**
         * Only code 200 is parsed; the parsed value is discarded, so a parse exception is the only
         * visible effect.
         */
        override suspend fun emit(value: CommonResponse) {
            if (value.code == 200) {
                // 仅解析响应数据，不处理结果
                GetMarketingResp.parseFrom(value.data.value.toByteArray())
            }
        }
    }

    /** 触发一次广告风控接口请求 */
    suspend fun marketingRiskFetch(req: GetMarketingRisk.GetMarketingReq) {
        val request =
            RpcTransport.buildRequest(
                method = "EwNOVlxD\n".xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"),
                req
            )
        with(FlowNetwork) {
            request.flow<CommonResponse>(
                "ERAAQRlbBUECNR8RBi1fBTEJSx0Y\n".xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")
            )
                .catch { exception -> AppLogger.debug("请求用户价值标签失败:$exception") }
                .collect(MarketingRespCollector)
        }
    }

    /** 触发一次ecpm接口请求 */
    suspend fun ecpmLevelFetch(req: El.GetEcpmLevelReq, onResult: (level: Int) -> Unit) {
        val request =
            RpcTransport.buildRequest(
                method = "EwNOVF0=\n".xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"),
                req
            )
        with(FlowNetwork) {
            request.flow<CommonResponse>(
                "ERAAQRlbBUECNR8RBi1fBTEJSx0Y\n".xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")
            )
                .catch { exception -> AppLogger.warn("请求用户价值标签失败:$exception") }.collect { response ->
                    if (response.code == 200) {
                        ReportCallable.trackEvent(
                            "FAcQRFRCEGgWEgMTPAdaSQhoEEFSWgZEQw==\n"
                                .xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")
                        )
                        // The tracking event above is sent as soon as the code is 200, before
                        // parsing, so a malformed payload still counts as a tracked success.
                        val data = El.GetEcpmLevelResp.parseFrom(response.data.value.toByteArray())
                        // The level is stored in FlagStore and published to ecpmLevelFlow before
                        // the session release and before onResult, so the callback already sees
                        // the new level in both.
                        FlagStore.getInstance().putInt(
                            "DQcYbkRCAUU8BAURDj1VXBNSDw==\n"
                                .xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"),
                            data.level
                        )
                        ecpmLevelFlow.value = data.level
                        AppLogger.debug("请求用户价值标签成功:${data.level}")
                        SessionManager.SessionStore.instance().release()
                        onResult(data.level)
                    } else {
                        // A non-200 code only logs the message and never calls onResult, so
                        // callers get no result in that case.
                        AppLogger.error("请求用户价值标签失败:${response.msg}")
                    }
                }
        }
    }

    /**
     * Each emitted response with code 200 reports success through the callback, and any other code
     * reports failure, so a flow that emits several times calls the callback several times.
     */
    private class UserInfoCollector(private val userInfoCallback: UserInfoCallback?) :
        FlowCollector<CommonResponse> {
        override suspend fun emit(response: CommonResponse) {
            if (response.code == 200) {
                AppLogger.debug(
                    "js3W14Czg6PLh+7Wh92Y3+SYhbyh3Omo\n"
                        .xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")
                )
                FlagStore.getInstance()
                    .putBytes(
                        "DQcYbkRCAUU8CAgHDA==\n".xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"),
                        response.data.value.toByteArray()
                    )
                // The bytes are stored before parsing, so a parse failure still leaves the raw
                // response in FlagStore while userInfoFlow keeps its previous value.
                userInfoFlow.value = GetUserInfoResp.parseFrom(response.data.value.toByteArray())
                // The non-null assertion holds because userInfoFlow was assigned on the line
                // above; the callback may be null, and then only the flow and store are updated.
                userInfoCallback?.onUserInfoLoaded(userInfoFlow.value!!)
            } else {
                AppLogger.debug(
                    "js3W14Czg6PLh+7Wh92Y3+SYhpCA0deS\n"
                        .xorDecrypt("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")
                )
                userInfoCallback?.onLoadFailed()
            }
        }
    }

    private suspend fun userInfoFetchError(userInfoCallback: UserInfoCallback?) {
        userInfoCallback?.onLoadFailed()
    }
}
