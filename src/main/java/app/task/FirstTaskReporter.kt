package app.task

import app.cancel.UserAccountManager
import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.rpc.RpcTransport
import D309ee3Deee.CommonParamsProvider
import app.task.reward.RewardTask
import app.message.TaskMessage as TaskRecord
import app.config.FlowHelper
import app.config.TypeUtils
import app.service.CacheStore
import app.service.ServiceRegistry
import storage.FlagStore
import app.strings.StringDecoder
import app.time.ServerClock

class FirstTaskReporter : RewardTask {
    private val statusKey =
        StringDecoder.decode("", "")

    init {
        fetchStatus()
    }

    override fun ratio(): Float = 10000f

    override fun isAvailable(): Boolean =
        FlagStore.getInstance().getBoolean(statusKey, true)

    override fun reportTask(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        sendTaskReport(
            serverTaskParams?.uuid,
            taskPosition,
            serverTaskParams?.slotId,
            serverTaskParams?.platformId,
            serverTaskParams?.adId,
            serverTaskParams?.price,
            serverTaskParams?.adActivityTime
        )
    }

    override fun submitResult(
        success: Boolean,
        isCompeted: Boolean,
        serverTaskParams: ServerTaskParams?
    ) {
    }

    fun fetchStatus() {
        val req = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonParamsProvider.getCommonParams())
            .build()
        GlobalScope.launch {
            val rpcRequest = RpcTransport.buildRequest(
                StringDecoder.decode("", ""),
                req
            )
            val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)
            FlowHelper.createFlow<Response.CommonResponse>(
                "",
                "",
                responseType,
                rpcRequest,
                responseType
            ).catch { }.collect {
                // Only a successful response updates the stored flag (status 1 means set)
                if (it.code == 200) {
                    val resp = FirstTask.GetFirstTaskStatusResp.parseFrom(it.data.value.toByteArray())
                    FlagStore.getInstance().putBoolean(statusKey, resp.status == 1)
                }
            }
        }
    }

    fun sendTaskReport(
        uuid: String?,
        taskPosition: String?,
        slotId: Int?,
        platformId: Int?,
        adId: String?,
        price: Long?,
        adActivityTime: Long?
    ) {
        GlobalScope.launch {
            val r = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(CommonParamsProvider.getCommonParams())
                .setTs(ServerClock.elapsedMillis() / 1000)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskPosition ?: "")
                .setOpenId(UserAccountManager.userInfoFlow.value?.openid ?: "")
                .setTst(adActivityTime ?: 0).build()
            val rpcRequest = RpcTransport.buildRequest(
                StringDecoder.decode(
                    "",
                    ""
                ), r
            )
            val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)
            FlowHelper.createFlow<Response.CommonResponse>(
                "",
                "",
                responseType,
                rpcRequest,
                responseType
            ).catch { }.collect {
                // A missing or unparsable reward amount is reported as 0
                val rd = try {
                    RewardAmount.RewardAmountResponse.parseFrom(it.data.value.toByteArray()).rdList[0].amount
                } catch (e: Exception) {
                    0L
                }
                ServiceRegistry.get(CacheStore::class.java)
                    .put(TaskRecord::class.java.name, TaskRecord(it.code, taskPosition, rd.toInt()), 0L)
            }
        }
    }

    fun reportPreTask(taskId: String?, slotId: Int, platformId: Int, adId: String?, price: Long?) {
        GlobalScope.launch {
            val r = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(CommonParamsProvider.getCommonParams())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskId ?: "")
                .setOpenId(UserAccountManager.userInfoFlow.value?.openid ?: "")
                .build()
            val rpcRequest = RpcTransport.buildRequest(
                StringDecoder.decode(
                    "",
                    ""
                ), r
            )
            val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)
            FlowHelper.createFlow<Response.CommonResponse>(
                "",
                "",
                responseType,
                rpcRequest,
                responseType
            ).catch { }.collect {
            }
        }
    }
}
