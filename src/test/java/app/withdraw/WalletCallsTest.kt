package app.withdraw

import android.app.Application
import app.rpc.BackendTest
import app.rpc.awaitMain
import app.rpc.fetchUserInfo
import app.rpc.signedInUser
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import androidx.core.app.proto.GetUinfo.GetUserInfoResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wallet: the balance it shows is the server's; a withdrawal checks and lowers it and is recorded. */
@RunWith(RobolectricTestRunner::class)
class WalletCallsTest : BackendTest() {

    private fun item(coins: Int) = WalletItem(1, coins, coins, "item$coins", 1, 0, true, false, false, false)

    private fun withdraw(coins: Int): WithdrawErrorCode {
        var result: WithdrawErrorCode? = null
        WalletManager.requestWithdraw(item(coins), object : WithdrawCallback {
            override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WalletItem) {
                result = withdrawErrorCode
            }
        })
        return awaitMain("withdraw answer") { result }
    }

    private fun balance() = (fetchUserInfo() as GetUserInfoResp).let { it.cbGold + it.taskGold }

    @Test fun rewardRaisesTheWalletAndWithdrawalsCheckAndLowerIt() {
        val start = signedInUser("wx-code-wallet").let { it.cbGold + it.taskGold }
        AdSwitches.reportTask("wallet-1", ServerTaskParams("wallet-ad-1", 2000, 5, "72000", 1000L, 15L))
        awaitMain("reward paid") { true.takeIf { balance() == start + 100 } }

        var refreshed = false
        WalletManager.fetchPaymentPolicy(object : WalletActionListener {
            override fun onSuccess() { refreshed = true }
            override fun onFailed() = Unit
        })
        awaitMain("wallet refresh") { true.takeIf { refreshed } }
        assertEquals(start + 100, WalletManager.amountFlow.value)

        // more than the balance: the server refuses, nothing is taken
        assertEquals(WithdrawErrorCode.FAILED, withdraw(start + 101))
        assertEquals(start + 100, WalletManager.amountFlow.value)
        assertEquals(start + 100, balance())

        assertEquals(WithdrawErrorCode.SUCCESS, withdraw(30))
        assertEquals(start + 70, WalletManager.amountFlow.value)
        assertEquals(start + 70, balance())

        val records = WithdrawalRecordViewModel(RuntimeEnvironment.getApplication() as Application)
        records.fetchPage(1)
        assertEquals(listOf(30), awaitMain("withdrawal records") { records.records.value }.map { it.amount })
    }
}
