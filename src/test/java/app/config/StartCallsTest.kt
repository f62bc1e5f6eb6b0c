package app.config

import android.os.Looper
import app.rpc.BackendTest
import app.rpc.awaitMain
import app.time.ServerClock
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.FlagStore

@RunWith(RobolectricTestRunner::class)
class StartCallsTest : BackendTest() {

    /** The config is stored as the server sends it (its field names are hidden strings, so the parsed fields stay default). */
    @Test fun fetchConfigStoresTheServersConfig() {
        AppConfigManager.config = null
        AppConfigManager.fetchConfig()
        awaitMain("config") { AppConfigManager.config }
        // The config's store key is a hidden string: "".
        assertEquals(300, JSONObject(FlagStore.getInstance().getString("", "")).getInt("stdEcpm"))
    }

    /** After a restart the reward policy comes from the saved config, before any fetch. */
    @Test fun thePolicyIsReadFromTheSavedConfig() {
        // Let the start sequence's own config answer land first.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The config's field names are hidden strings (""), so this config holds a reward policy of sevens.
        FlagStore.getInstance().putString("", """{"":{"":7}}""")
        AppConfigManager.config = null
        assertEquals(7, AppConfigManager.getPolicy().noviceRewardShow)
    }

    /** An answer whose time can't be read (the time field's name is hidden) leaves the clock's base as it was. */
    @Test fun syncKeepsTheBaseWithoutATime() {
        // Let the start sequence's own sync answer land first.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val start = System.currentTimeMillis()
        ServerClock.sync(force = true)
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // No base was taken from the answers, so the clock did not go back to the epoch.
        assertTrue(ServerClock.elapsedMillis() >= start)
    }
}
