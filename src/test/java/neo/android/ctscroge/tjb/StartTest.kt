package neo.android.ctscroge.tjb

import ads.feed.AdsFacade
import android.os.Looper
import app.strings.AppInitializer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test fun applicationFromManifestRunsTheStartSequence() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is RemoteApp)
        assertSame(application, ElvoTra.AppContextHolder.instance().context)
        assertSame(application, app.util.AppContextHolder.appContext)
        // AppInitializer.destroy registered every ad platform and started analytics, whose callback marks the app ready
        for (platform in intArrayOf(2, 3, 5, 1001, 1002)) assertNotNull("platform $platform", AdsFacade.getAdWorkshop(platform))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppInitializer.readyFlow.value)
    }
}
