/*
 * Checks that Robolectric creates the manifest's Application as RemoteApp and that its onCreate
 * put that same instance into both context holders.
 */
package neo.android.ctscroge.tjb

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test fun applicationFromManifestFillsContextHolders() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is RemoteApp)
        assertSame(application, ElvoTra.AppContextHolder.instance().context)
        assertSame(application, app.util.AppContextHolder.appContext)
    }
}
