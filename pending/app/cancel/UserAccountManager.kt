package app.cancel

import androidx.core.app.proto.Load
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserLogin
import app.http.Flows
import app.http.Parsers
import app.log.Logger
import D309ee3Deee.CommonParamsProvider
import app.net.RequestFactory
import app.prefs.Flags
import app.stats.StatsLogger
import app.strings.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class UserAccountManager {

    private suspend fun loadEcpm(ecpm: Int) {
        val request = RequestFactory.create(StringDecoder.decode("", ""),
            Load.LoadReq.newBuilder().setCommon(CommonParamsProvider.Default.common()).setEcpm(ecpm).build()
        )
        val parser = Parsers.of(Response.CommonResponse::class.java)
        Flows.toFlow(
            "", "",
            parser, request, parser).catch {
            Flags.instance().set(
                StringDecoder.decode("", ""), false
            )
        }.collect {
            when (it.code) {
                200 -> {
                    Flags.instance().set(
                        StringDecoder.decode("", ""), true
                    )
                    val resp = Load.LoadResp.parseFrom(it.data.value.toByteArray())
                    Logger.log("load成功,${resp}")
                    loggedInFlow.value = resp.logined == 1
                }

                else -> {
                    Logger.log(StringDecoder.decode("", ""))
                    Flags.instance().set(
                        StringDecoder.decode("", ""), false
                    )
                }
            }
        }
    }

    private suspend fun login(body: UserLogin.UserLoginReq, loginCallback: LoginCallback?) {
        val request = RequestFactory.create(StringDecoder.decode("", ""), body)
        val parser = Parsers.of(Response.CommonResponse::class.java)
        Flows.toFlow(
            "", "",
            parser, request, parser).catch {
            loginCallback?.onFailure()
        }.collect {
            when (it.code) {
                200 -> {
                    StatsLogger.log(StringDecoder.decode("", ""))
                    Flags.instance().set(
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
