package app.config

import android.os.Looper
import app.rpc.BackendTest
import app.rpc.awaitMain
import app.time.ServerClock
import org.json.JSONObject
import org.junit.Assert.assertEquals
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

    /** The answer resets the clock's base (the time field's name is hidden, so the base is the moment of the answer). */
    @Test fun syncTakesTheServersAnswer() {
        // Let the start sequence's own sync answer land first.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val start = System.currentTimeMillis()
        ServerClock.sync(force = true)
        // Before the answer, the base is the one from the app's start (or none), earlier than start.
        awaitMain("clock base from an answer after the call") {
            true.takeIf { ServerClock.elapsedMillis() <= System.currentTimeMillis() - start }
        }
    }
}
