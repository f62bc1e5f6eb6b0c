package app.withdraw

import D309ee3Deee.CommonParamsProvider
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAmount
import app.cancel.UserAccountManager
import app.config.FlowHelper
import app.config.TypeUtils
import app.rpc.RpcTransport
import app.strings.StringDecoder
import app.task.reward.TaskResultListener
import app.time.ServerClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** Reports a watched reward ad of the wallet screens to the server and hands the coins it paid to a [TaskResultListener]. */
object RewardTaskRequest {
    fun request(
        uuid: String,
        impSource: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        onTaskResultListener: TaskResultListener,
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            val body = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(CommonParamsProvider.getCommonParams())
                .setTs(ServerClock.elapsedMillis() / 1000)
                .setUuid(uuid)
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId)
                .setPr(price)
                .setTaskNo(impSource)
                .setOpenId(UserAccountManager.userInfoFlow.value?.openid ?: "")
                .setTst(adActivityTime).build()
            val request = RpcTransport.buildRequest(StringDecoder.decode("", ""), body)
            val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)
            FlowHelper.createFlow<Response.CommonResponse>("", "", responseType, request, responseType)
                .catch { onTaskResultListener.onFailure(-1, it.message ?: "") }
                .collect {
                    if (it.code == 200) {
                        val coins = try {
                            RewardAmount.RewardAmountResponse.parseFrom(it.data.value.toByteArray()).rdList[0].amount
                        } catch (e: Exception) {
                            0L
                        }
                        onTaskResultListener.onRewardCoins(coins)
                    } else {
                        onTaskResultListener.onFailure(it.code, it.msg)
                    }
                }
        }
    }
}
