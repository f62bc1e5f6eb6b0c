package app.remote.ui

import android.content.Intent
import app.about.AboutActivity
import app.logging.LogConfig
import app.report.ErrorReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import storage.FlagStore

/** The settings page opens About (with the manifest's version) and the share sheet; the version row logs the version. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    private val screens = Screens()

    @Before fun newInstall() {
        FlagStore.getInstance().reset()
        LogConfig.setPrintable(true) // the app's log, which the version row writes to
    }

    @After fun close() {
        screens.close()
        LogConfig.setPrintable(false)
    }

    @Test fun settingsOpenAboutAndShare() {
        val settings = screens.host(SettingsFragment())
        val app = RuntimeEnvironment.getApplication()

        settings.binding.settingsAboutLayer.performClick()
        val about = screens.start(AboutActivity::class.java, awaitStarted(AboutActivity::class.java))
        assertEquals("版本 1013", about.binding.tvAboutAppVersion.text.toString()) // the manifest's versionName

        settings.binding.settingsVersionLayer.performClick() // logs the version; starts nothing
        assertTrue(ShadowLog.getLogsForTag(ErrorReporter.TAG).any { it.msg == "当前版本：1013" })
        settings.binding.settingsContactLayer.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }
}
