package app.withdraw

import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Response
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
import D309ee3Deee.CommonParamsProvider
import app.cancel.UserAccountManager
import app.cancel.UserInfoCallback
import app.util.AppContextHolder
import androidx.core.app.proto.GetUinfo
import app.withdraw.WalletItem as WalletEntry
import app.withdraw.WithdrawErrorCode as WithdrawStatus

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
                        UserAccountManager.onWithdrawCompleted()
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

    /** The coin balance under the name the withdraw checks use. */
    val countFlow: MutableStateFlow<Int>
        get() = amountFlow

    /** Ads watched toward the current withdraw item (today's wallet ad views). */
    val adCount: Int
        @JvmName("adCountValue") get() = getAdCount()

    fun getAdCount(): Int = AdViewCountStore.getAdViewCount()

    /** Uses up the ads one withdraw item needs. */
    fun reduceAdCount() {
        AdViewCountStore.reduceAdViewCount(NEED_AD_COUNT)
    }

    /** Start of the current hour window in which the ad count must reach [NEED_AD_COUNT]. */
    var lastTime: Long
        @JvmName("lastTimeValue") get() = getLastTime()
        @JvmName("lastTimeUpdate") set(value) = setLastTime(value)

    fun getLastTime(): Long = FlagStore.getInstance().getLong(KEY_LAST_TIME, 0L)

    fun setLastTime(time: Long) {
        FlagStore.getInstance().putLong(KEY_LAST_TIME, time)
    }

    /** Set when a withdraw screen hands over to the launcher. */
    var running = false

    /** The wallet config (withdraw items and their rules) the withdraw screens were given. */
    var walletConfig: WalletConfigData? = null

    /** The first item of the wallet config that can still be withdrawn. */
    fun currentWalletItem(): WalletItemData? = walletConfig?.coinList?.firstOrNull { (it?.remain ?: 0) > 0 }

    /** Refreshes the coin balance from the user's account on the server, then reports to [listener]. */
    fun fetchPaymentPolicy(listener: WalletActionListener) {
        UserAccountManager.fetchUserInfo(scope, object : UserInfoCallback {
            override fun onUserInfoLoaded(userInfo: GetUinfo.GetUserInfoResp) {
                amountFlow.value = userInfo.taskGold + userInfo.cbGold
                listener.onSuccess()
            }

            override fun onLoadFailed() {
                listener.onFailed()
            }
        })
    }

    /** Withdraws one wallet item (its coins, under its flag); the result comes on the main thread. */
    fun requestWithdraw(walletItem: WalletEntry, withdrawCallback: WithdrawCallback?) {
        val context = AppContextHolder.appContext!!
        val body = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParamsProvider.getCommonParams())
            .setOpenid(UserAccountManager.userInfoFlow.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItem.name ?: "")
            .setAmount(walletItem.coinValue)
            .setGoldAmount(walletItem.coinValue)
            .setDesc("${context.applicationInfo.loadLabel(context.packageManager)}提现")
            .setPayMode(1)
            .build()
        withdraw(body, object : SingleWithdrawCallback {
            override fun onResponse(response: Response.CommonResponse, walletItemData: WalletEntry?) {
                val success = response.code == 200 || response.code == 600076
                if (success) {
                    amountFlow.value = (amountFlow.value - walletItem.coinValue).coerceAtLeast(0)
                }
                deliver(withdrawCallback, if (success) WithdrawStatus.SUCCESS else WithdrawStatus.FAILED, walletItem)
            }

            override fun onFailed(walletItemData: WalletEntry?) {
                deliver(withdrawCallback, WithdrawStatus.FAILED, walletItem)
            }
        }, walletItem)
    }

    /** Withdraws the whole coin balance. */
    fun requestWithdrawAll(withdrawCallback: WithdrawCallback?) {
        val body = PrePayAll.PrePayAllReq.newBuilder()
            .setCommon(CommonParamsProvider.getCommonParams())
            .setOpenid(UserAccountManager.userInfoFlow.value?.openid ?: "")
            .build()
        withdrawAll(body, withdrawCallback)
    }

    private fun deliver(callback: WithdrawCallback?, code: WithdrawStatus, item: WalletEntry) {
        CoroutineScope(Dispatchers.Main).launch { callback?.onResult(code, item) }
    }

    /** [currentWalletItem] under the name the withdraw dialog reads. */
    fun currentItem(): WalletItemData? = currentWalletItem()

    /** True until the withdraw list's first item has been picked for the user once. */
    val isSwitchTwoOn: Boolean
        @JvmName("switchTwoOnValue") get() = isSwitchTwoOn()

    fun isSwitchTwoOn(): Boolean = !FlagStore.getInstance().getBoolean(KEY_FIRST_SELECT_DONE, false)

    /** Ends the first-visit pick of the withdraw list's first item. */
    fun markDone() {
        FlagStore.getInstance().putBoolean(KEY_FIRST_SELECT_DONE, true)
    }

    private const val NEED_AD_COUNT = 5
    private const val KEY_FIRST_SELECT_DONE = "KEY_WALLET_FIRST_SELECT_DONE"
    private const val KEY_LAST_TIME = "KEY_WALLET_AD_COUNT_LAST_TIME"
}
