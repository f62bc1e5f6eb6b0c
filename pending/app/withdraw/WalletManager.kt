package app.withdraw

import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Response
import app.cancel.AdModule
import app.config.FlowHelper
import app.config.TypeUtils
import storage.FlagStore
import ads.log.AdLogHub
import app.rpc.RpcTransport
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object WalletManager {
    val amountFlow = MutableStateFlow(0)
    val successCountFlow = MutableStateFlow(0)

    private val scope = CoroutineScope(Dispatchers.IO)

    fun withdraw(
        body: PrePay.PrePayReq,
        withdrawCallback: SingleWithdrawCallback?,
        walletItemData: WalletEntry?,
    ) {
        scope.launch {
            val requestBody = RpcTransport.buildRequest(
                StringDecoder.decode("", ""),
                body
            )
            val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)
            FlowHelper.createFlow<Response.CommonResponse>(
                "",
                "",
                responseType,
                requestBody,
                responseType
            )
                .catch { withdrawCallback?.onFailed(walletItemData) }
                .collect { response -> withdrawCallback?.onResponse(response, walletItemData) }
        }
    }

    fun withdrawAll(body: PrePayAll.PrePayAllReq, withdrawCallback: WithdrawCallback?) {
        scope.launch {
            val requestBody = RpcTransport.buildRequest(
                StringDecoder.decode("", ""),
                body
            )
            val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)
            FlowHelper.createFlow<Response.CommonResponse>(
                "",
                "",
                responseType,
                requestBody,
                responseType
            )
                .catch {
                    withdrawCallback?.onResult(
                        WithdrawStatus.FAILED,
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }
                .collect { response ->
                    // Codes 200 and 600076 both count as a successful withdrawal
                    if (response.code != 200 && response.code != 600076) {
                        withdrawCallback?.onResult(WithdrawStatus.FAILED, response.msg)
                    } else {
                        successCountFlow.value = successCountFlow.value + 1
                        FlagStore.getInstance().putInt(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            successCountFlow.value
                        )
                        AdModule.onWithdrawCompleted()
                        AdLogHub.log(
                            "\u5168\u90e8\u63d0\u73b0\u6210\u529f\u540e\u6e05\u7a7a\u91d1\u5e01\uff1a" + amountFlow.value
                        )
                        amountFlow.value = 0
                        withdrawCallback?.onResult(
                            WithdrawStatus.SUCCESS,
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    }
                }
        }
    }
}
