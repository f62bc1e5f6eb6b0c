package app.remote.ui

import android.content.Intent
import app.about.AboutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.FlagStore

/** J7: the settings page opens About and the share sheet; the version row only logs. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    private val screens = Screens()

    @Before fun newInstall() = FlagStore.getInstance().reset()

    @After fun close() = screens.close()

    @Test fun settingsOpenAboutAndShare() {
        val settings = screens.host(SettingsFragment())
        val app = RuntimeEnvironment.getApplication()

        settings.binding.settingsAboutLayer.performClick()
        screens.start(AboutActivity::class.java, awaitStarted(AboutActivity::class.java))

        settings.binding.settingsVersionLayer.performClick() // logs the version; starts nothing
        settings.binding.settingsContactLayer.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }
}
