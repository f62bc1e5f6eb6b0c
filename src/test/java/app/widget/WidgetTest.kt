package app.widget

import android.appwidget.AppWidgetManager
import android.view.ViewGroup
import app.config.AppConfigData
import app.config.AppConfigManager
import app.config.AppWidgetConfig
import com.b.w.mobile.ui.core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.FlagStore

/** The config-driven shortcut widget opens the configured screen; a disabled config empties it. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun freshStore() = FlagStore.getInstance().reset()

    @After fun dropConfig() { AppConfigManager.config = null }

    private fun configure(enabled: Int) {
        // The server's config names its fields with hidden strings, so the widget section is set as parsed.
        AppConfigManager.config = AppConfigData(null, null, null, null, null, null, null, null, null,
            AppWidgetConfig(enabled, "checkin", 2, "", null, mapOf("from" to "widget")))
    }

    private fun addWidget(): ViewGroup {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(ShortcutWidgetProvider::class.java, R.layout.CdC910dddd1)
        return manager.getViewFor(id) as ViewGroup
    }

    @Test fun tappingTheWidgetOpensItsConfiguredAction() {
        configure(enabled = 1)
        addWidget().findViewById<ViewGroup>(R.id.C224ttC5ttt).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("${app.packageName}.action.CHECKIN", opened.action)
        assertEquals("widget", opened.getStringExtra("from"))
    }

    @Test fun aDisabledConfigClearsTheWidget() {
        configure(enabled = 0)
        val widget = addWidget()
        assertEquals(0, widget.childCount)
        widget.performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
