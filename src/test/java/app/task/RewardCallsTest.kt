package app.task

import androidx.fragment.app.FragmentActivity
import app.message.TaskMessage
import app.rpc.BackendTest
import app.rpc.awaitMain
import app.rpc.fetchUserInfo
import app.rpc.signedInUser
import app.service.CacheStore
import app.service.ServiceRegistry
import app.task.reward.AdSwitches
import androidx.core.app.proto.GetUinfo.GetUserInfoResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardCallsTest : BackendTest() {

    /** The server's answers to reward reports, as FirstTaskReporter posts them on the event bus, by task position. */
    private val answers = mutableMapOf<String, MutableList<TaskMessage>>()

    /** Listens as a started screen does (under Robolectric the process lifecycle never leaves INITIALIZED). */
    private fun observeAnswers() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceRegistry.get(CacheStore::class.java).observe<TaskMessage>(screen) {
            answers.getOrPut(it.position ?: "") { mutableListOf() } += it
        }
    }

    /** A reward ad's report (as the reward dialogs send it on onAdReported) pays price / 10 coins, which user info returns. */
    @Test fun rewardReportRaisesTheBalanceThatUserInfoReturns() {
        val before = signedInUser("wx-code-reward").let { it.cbGold + it.taskGold }
        observeAnswers()
        AdSwitches.reportTask("reward-1", ServerTaskParams("ad-uuid-1", 2000, 5, "72000", 600L, 15L))
        assertEquals(TaskMessage(200, "reward-1", 60), awaitMain("report answer") { answers["reward-1"]?.firstOrNull() })
        val after = fetchUserInfo() as GetUserInfoResp
        assertEquals(before + 60, after.cbGold + after.taskGold)
        // The first task is done now: a new reporter reads that from the server.
        val reporter = FirstTaskReporter()
        awaitMain("first task status") { true.takeUnless { reporter.isAvailable() } }
    }

    /** One watched ad pays once: a second report of its uuid gets an error answer and no coins. */
    @Test fun anAdIsPaidOnce() {
        val before = signedInUser("wx-code-once").let { it.cbGold + it.taskGold }
        observeAnswers()
        val params = ServerTaskParams("ad-uuid-2", 2000, 5, "72000", 300L, 15L)
        AdSwitches.reportTask("once-1", params)
        awaitMain("first answer") { answers["once-1"] }
        AdSwitches.reportTask("once-2", params)
        assertEquals(TaskMessage(409, "once-2", 0), awaitMain("second answer") { answers["once-2"]?.firstOrNull() })
        assertEquals(before + 30, (fetchUserInfo() as GetUserInfoResp).let { it.cbGold + it.taskGold })
    }
}
