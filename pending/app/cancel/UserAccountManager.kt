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

class UserAccountManager {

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
}
