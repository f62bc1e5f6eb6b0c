package app.withdraw

import android.app.Application
import androidx.core.app.proto.Response
import androidx.core.app.proto.WithdrawalRecordOuterClass
import androidx.lifecycle.viewModelScope
import app.cancel.UserAccountManager
import app.config.FlowHelper
import app.config.StringViewModel
import app.config.TypeUtils
import app.rpc.RpcTransport
import D309ee3Deee.CommonParamsProvider
import app.strings.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class WithdrawalRecordViewModel(application: Application) : StringViewModel(application) {
    private val pageSize = 50
    val records: MutableStateFlow<List<WithdrawalRecordOuterClass.WithdrawalRecord>?> =
        MutableStateFlow(null)

    fun fetchPage(page: Int) {
        val request = WithdrawalRecordOuterClass.WithdrawalRecordReq.newBuilder()
            .setCommon(CommonParamsProvider.getCommonParams())
            .setOpenid(UserAccountManager.userInfoFlow.value?.openid ?: "")
            .setPageNum(page)
            .setPageSize(pageSize)
            .build()
        viewModelScope.launch {
            RpcTransport.buildRequest(
                StringDecoder.decode("", ""),
                request
            ).let { outer ->
                val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)
                // the endpoint is handed over still encoded, together with its key
                FlowHelper.createFlow<Response.CommonResponse>(
                    "",
                    "",
                    responseType,
                    outer,
                    responseType
                )
                    .catch { }
                    .collect { envelope ->
                        val resp = WithdrawalRecordOuterClass.WithdrawalRecordResp.parseFrom(envelope.data.value)
                        records.value = resp.listList
                    }
            }
        }
    }
}
