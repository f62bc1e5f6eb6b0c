/*
 * Keeps the current VIP record in a lazily created state flow, seeded from bytes saved in
 * FlagStore, and keeps that flow and the store in step. fetchVipInfo requests the record over RPC
 * and saves and publishes it unless a grant was saved within checkIntervalMillis. It calls
 * onUpdated for every response it parses. grantVip builds a record locally from a type code and
 * saves it with the current time. expireTime and userType read the flow and fall back to 0 and 4
 * when there is no record.
 */
package app.cancel

import ads.log.AdLogHub.Logger as AppLogger
import app.config.CoroutineHelper
import app.config.FlowHelper
import app.config.TypeUtils
import app.strings.StringDecoder
import app.util.addHours
import app.util.addYears
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserVipInfo
import androidx.lifecycle.ProcessLifecycleOwner
import app.rpc.RpcTransport
import D309ee3Deee.CommonParamsProvider
import storage.FlagStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object VipManager {

    /**
     * FlagStore key for the serialized VIP record; the lazy loader reads it, and both fetch and
     * grant write it.
     */
    @JvmField
    val vipInfoKey: String = StringDecoder.decode(
        "",
        ""
    )

    /**
     * FlagStore key for the time of the last grantVip in milliseconds; fetchVipInfo reads it but
     * never writes it.
     */
    @JvmField
    val vipTimeKey: String = StringDecoder.decode(
        "",
        ""
    )

    @JvmStatic
    fun isVipFeatureEnabled(): Boolean = true

    /**
     * Parses any stored bytes on first access, so a record saved earlier shows up after a restart;
     * null when nothing was stored.
     */
    @JvmField
    val vipStateLazy: Lazy<MutableStateFlow<UserVipInfo.UserVipInfoResp?>> = lazy {
        MutableStateFlow(
            if (FlagStore.getInstance().contains(vipInfoKey)) {
                UserVipInfo.UserVipInfoResp.parseFrom(
                    FlagStore.getInstance().getBytes(vipInfoKey, ByteArray(0))
                )
            } else {
                null
            }
        )
    }

    /**
     * The type codes match grantVip's branches: 1 gives 24 hours, 2 gives one year and 3 gives ten
     * years.
     */
    const val vipTypeShort = 1
    const val vipTypeMedium = 2
    const val vipTypeLong = 3
    const val vipTypeNone = 4

    val vipStateFlow: MutableStateFlow<UserVipInfo.UserVipInfoResp?>
        get() = vipStateLazy.value

    val expireTime: Long
        get() = vipStateFlow.value?.expireTime ?: 0L

    /**
     * With no record this reports 4, which isVipActive treats as inactive.
     */
    val userType: Int
        get() = vipStateFlow.value?.userType ?: 4

    // 5分钟重新检查一次Vip状态
    const val checkIntervalMillis = 5 * 60 * 1000
    /**
     * onUpdated runs for each parsed response, even when the stored copy is not replaced.
     */
    fun fetchVipInfo(onUpdated: (UserVipInfo.UserVipInfoResp) -> Unit = {}) {
        val process = ProcessLifecycleOwner.get()
        CoroutineHelper.scopeOf(
            "AQcVGRg=\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            process,
            process
        ).launch {
            val vipInfoReq = UserVipInfo.UserVipInfoReq.newBuilder()
                .setCommon(CommonParamsProvider.getCommonParams()).build()
            val request = RpcTransport.buildRequest(
                StringDecoder.decode("", ""),
                vipInfoReq
            )
            val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)
            // The empty catch swallows errors, so a failed request changes no state and never
            // calls onUpdated.
            FlowHelper.createFlow<Response.CommonResponse>(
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
                // This defaults to 0, so if no grant was ever saved the difference exceeds the
                // interval and the response is applied.
                val lastTimeStamp = FlagStore.getInstance().getLong(vipTimeKey, 0L)
                // For example, a grant at t and a response at t+120000 ms give 120000, which is
                // below 300000, so the granted record stays.
                if (now - lastTimeStamp > checkIntervalMillis) {
                    AppLogger.log("update vip info:${info}")
                    // Saves the raw payload bytes so the lazy loader can parse them on the next
                    // start.
                    FlagStore.getInstance().putBytes(vipInfoKey, response.data.value.toByteArray())
                    vipStateFlow.value = info
                }
                AppLogger.log("vipGoodsListResp:$info")
                onUpdated(info)
            }
        }
    }

    fun grantVip(vipType: Int): Long {
        // Any other type gives an expiry of 0.
        val newExpireTime = when (vipType) {
            1 -> addHours(System.currentTimeMillis(), 24)
            2 -> (addYears(System.currentTimeMillis(), 1))
            3 -> (addYears(System.currentTimeMillis(), 10))
            else -> 0L
        }
        // Milliseconds are cut down to seconds to match isVipActive, but the returned value stays
        // in milliseconds.
        val info = UserVipInfo.UserVipInfoResp.newBuilder()
            .setUserType(vipType)
            .setExpireTime(newExpireTime / 1000)
            .build()
        FlagStore.getInstance().putBytes(vipInfoKey, info.toByteArray())
        // Saving the grant time makes fetchVipInfo keep this record for the next five minutes.
        FlagStore.getInstance().putLong(vipTimeKey, System.currentTimeMillis())
        vipStateFlow.value = info
        return newExpireTime
    }

}
