package app.cancel

import app.config.CoroutineHelper
import app.config.FlowHelper
import app.config.ResponseTypes
import app.strings.StringDecoder
import app.util.addHours
import app.util.addYears
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserVipInfo
import androidx.lifecycle.ProcessLifecycleOwner
import network.ApiClient
import D309ee3Deee.CommonParamsProvider
import storage.FlagStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object VipManager {

    @JvmField
    val vipInfoKey: String = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val vipTimeKey: String = StringDecoder.decode(
        "",
        ""
    )

    @JvmStatic
    fun isVipFeatureEnabled(): Boolean = true

    @JvmField
    val vipStateLazy: Lazy<MutableStateFlow<UserVipInfo.UserVipInfoResp?>> = lazy {
        MutableStateFlow(
            if (FlagStore.instance.contains(vipInfoKey)) {
                UserVipInfo.UserVipInfoResp.parseFrom(
                    FlagStore.instance.getBytes(vipInfoKey, ByteArray(0))
                )
            } else {
                null
            }
        )
    }

    const val vipTypeShort = 1
    const val vipTypeMedium = 2
    const val vipTypeLong = 3
    const val vipTypeNone = 4

    val vipStateFlow: MutableStateFlow<UserVipInfo.UserVipInfoResp?>
        get() = vipStateLazy.value

    val expireTime: Long
        get() = vipStateFlow.value?.expireTime ?: 0L

    val userType: Int
        get() = vipStateFlow.value?.userType ?: 4

    // 5分钟重新检查一次Vip状态
    const val checkIntervalMillis = 5 * 60 * 1000
    fun fetchVipInfo(onUpdated: (UserVipInfo.UserVipInfoResp) -> Unit = {}) {
        val process = ProcessLifecycleOwner.get()
        CoroutineHelper.scopeOf(
            "AQcVGRg=\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            process,
            process
        ).launch {
            val vipInfoReq = UserVipInfo.UserVipInfoReq.newBuilder()
                .setCommon(CommonParamsProvider.commonParams()).build()
            val request = ApiClient.sendRequestDirect(
                StringDecoder.decode("", ""),
                vipInfoReq
            )
            val responseType = ResponseTypes.of(Response.CommonResponse::class.java)
            FlowHelper.flowFrom(
                "",
                "",
                responseType,
                request,
                responseType
            )
                .catch {
                }
                .collect { response ->
                val info = UserVipInfo.UserVipInfoResp.parseFrom(response.data.value)
                // 检查上次更新时间
                val now = System.currentTimeMillis()
                val lastTimeStamp = FlagStore.instance.getLong(vipTimeKey, 0L)
                if (now - lastTimeStamp > checkIntervalMillis) {
                    AppLogger.LogSinkHolder.logger.log("update vip info:${info}")
                    FlagStore.instance.putBytes(vipInfoKey, response.data.value.toByteArray())
                    vipStateFlow.value = info
                }
                AppLogger.LogSinkHolder.logger.log("vipGoodsListResp:$info")
                onUpdated(info)
            }
        }
    }

    fun grantVip(vipType: Int): Long {
        val newExpireTime = when (vipType) {
            1 -> addHours(System.currentTimeMillis(), 24)
            2 -> (addYears(System.currentTimeMillis(), 1))
            3 -> (addYears(System.currentTimeMillis(), 10))
            else -> 0L
        }
        val info = UserVipInfo.UserVipInfoResp.newBuilder()
            .setUserType(vipType)
            .setExpireTime(newExpireTime / 1000)
            .build()
        FlagStore.instance.putBytes(vipInfoKey, info.toByteArray())
        FlagStore.instance.putLong(vipTimeKey, System.currentTimeMillis())
        vipStateFlow.value = info
        return newExpireTime
    }

}
