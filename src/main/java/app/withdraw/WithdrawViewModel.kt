/*
 * Checks and sends withdrawals for a wallet screen, and keeps the wallet state that the checks
 * read. updateWalletConfig fills the item list, the shared coin count in WalletManager, the login
 * days and the stored ad view count. checkWithdrawConditions compares one item against those
 * values and reports the first unmet condition, or START_WITHDRAW, through the contract.
 * requestWithdraw builds a pre-pay request from the item, sends it in viewModelScope and reports
 * SUCCESS or FAILED. Run updateWalletConfig before any check, or the login days stay 0.
 */
package app.withdraw

import android.app.Application
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.viewModelScope
import app.cancel.UserAccountManager
import app.config.FlowHelper
import app.config.StringViewModel
import app.config.TypeUtils
import ads.log.AdLogHub.Logger as AdLogger
import D309ee3Deee.CommonParamsProvider
import app.rpc.RpcTransport
import app.strings.StringDecoder
import app.util.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WithdrawViewModel(application: Application) : StringViewModel(application) {
    /**
     * Null until updateWalletConfig runs, and null again if the config has no coin list.
     */
    val walletItems = MutableStateFlow<List<WalletItemData?>?>(null)
    val loginDays = MutableStateFlow(0)

    /** Progress of the withdraw dialog: the item's coins, the ads watched, the ads it needs. */
    val coinFlow = MutableStateFlow(0)
    val adCount = MutableStateFlow(0)
    val targetCount = MutableStateFlow(0)

    /** The entry the withdraw page was opened from. */
    private var withdrawSource: String? = null

    fun setSource(source: String) {
        withdrawSource = source
    }

    /**
     * The outcome reaches the caller only through withdrawContract, so a null contract sends the
     * request with no feedback.
     */
    fun requestWithdraw(walletData: WalletItemData, withdrawContract: WithdrawContract?) {
        // Fetches the package info only to read the app label for the description. It throws if
        // AppContextHolder.appContext has not been set.
        val packageInfo = AppContextHolder.appContext!!.packageManager.getPackageInfo(
            AppContextHolder.appContext!!.packageName,
            0
        )
        // The item's coinValue is sent as both the amount and the gold amount.
        val prePayReq = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParamsProvider.getCommonParams())
            .setOpenid(UserAccountManager.userInfoFlow.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletData.additional?.flagName)
            .setAmount(walletData.coinValue)
            .setGoldAmount(walletData.coinValue)
            .setTaskId(StringDecoder.decode("UlJUHQUBUg==\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"))
            .setDesc("${
                AppContextHolder.appContext!!.resources.getString(packageInfo.applicationInfo.labelRes)
            }提现").setPayMode(1)
            .build()
        viewModelScope.launch {
            val requestBody = RpcTransport.buildRequest(StringDecoder.decode("Fg9OQUE=\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"),
                prePayReq)
            // The same KType is passed as both type arguments of createFlow.
            val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)
            FlowHelper.createFlow<Response.CommonResponse>("ERAAQRlbBUECNR8RBi1fBTEJSx0Y\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                responseType,
                requestBody,
                responseType).catch {
                // Any exception in the flow is reported as FAILED, and collect receives nothing.
                withdrawContract?.onResult(WithdrawErrorCode.FAILED, walletData)
            }.collect { resp ->

                if ((resp as Response.CommonResponse).code == 200 || resp.code == 600076) {
                    withdrawContract?.onResult(WithdrawErrorCode.SUCCESS, walletData)
                } else {
                    withdrawContract?.onResult(WithdrawErrorCode.FAILED, walletData)
                }
            }
        }
    }


    /**
     * A null coinValue sets the shared WalletManager count to 0, and other readers of countFlow
     * see that too.
     */
    fun updateWalletConfig(walletConfigData: WalletConfigData) {
        walletItems.value = walletConfigData.coinList
        WalletManager.countFlow.value = walletConfigData.coinValue ?: 0
        // Login days and ad view count come only from the first coin list entry. An empty list
        // falls back to 0.
        loginDays.value = walletConfigData.coinList?.firstOrNull()?.additional?.loginDay
            ?: 0
        AdViewCountStore.setAdViewCount(
            walletConfigData.coinList?.firstOrNull()?.additional?.viewCount ?: 0)
    }

    /**
     * 检查提现条件，包含金币，登录天数，广告观看次数
     */
    fun checkWithdrawConditions(
        walletItemData: WalletItemData,
        withdrawContract: WithdrawContract?) {
        // The checks run in a fixed order: coins, then ad views, then login days. Only the first
        // unmet one is reported. For example, with coinValue 500 and a count of 300, the result is
        // COIN_DISCONTENT even if the ad views also fall short. Because the comparison is strict,
        // equal values pass.
        if (walletItemData.coinValue > WalletManager.countFlow.value) {
            withdrawContract?.onResult(WithdrawErrorCode.COIN_DISCONTENT, walletItemData)
            return
        } else {
            // A missing needViewCount counts as 0, so this check always passes for it.
            if ((walletItemData.additional?.needViewCount
                    ?: 0) > AdViewCountStore.getAdViewCount()) {
                withdrawContract?.onResult(WithdrawErrorCode.VIEW_COUNT_DISCONTENT,
                    walletItemData)
                return
            } else {
                AdLogger.log("needLoginDays:${walletItemData.additional?.needLoginDays},loginDay:${loginDays.value}")
                // A missing needLoginDays counts as 0, so this check always passes for it.
                if ((walletItemData.additional?.needLoginDays ?: 0) > loginDays.value) {
                    withdrawContract?.onResult(WithdrawErrorCode.LOGIN_DAY_DISCONTENT,
                        walletItemData)
                    return
                } else {
                    // START_WITHDRAW only reports that the checks passed. The request itself is
                    // sent separately by requestWithdraw.
                    withdrawContract?.onResult(WithdrawErrorCode.START_WITHDRAW, walletItemData)
                    return
                }
            }
        }
    }
}
