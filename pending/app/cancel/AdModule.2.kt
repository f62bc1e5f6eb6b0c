package app.cancel

import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetMarketingRisk.GetMarketingResp
import androidx.core.app.proto.GetUinfo.GetUserInfoResp
import androidx.core.app.proto.Response.CommonResponse
import app.crypto.xorDecrypt
import storage.FlagStore
import ads.log.AdLogHub.Logger as AppLogger
import app.cancel.FlowNetwork
import app.report.ReportCallable
import app.rpc.RpcTransport
import app.cancel.SessionManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 用户信息、ecpm 等级与广告风控相关请求
 */
object UserAccountManager {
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
