package neo.android.ctscroge.tjb.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.config.LifecycleTracker
import app.config.SwitchTabEvent
import app.notify.ForegroundNotificationService
import app.service.CacheStore
import app.service.ServiceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen: the tab bar and the event bus switch pages, back returns to the first tab, share and the service. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val screens = mutableListOf<MainActivity>()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { screens += it }

    /**
     * The activity tracker is process-wide: drop these screens from it as their destroy would, so later tests start
     * from none (stopping the last screen reads the process name from a hidden path, which fails here).
     */
    @After fun close() = screens.forEach { LifecycleTracker.instance.onActivityDestroyed(it) }

    @Test fun tabsSwitchPagesAndBackReturnsToTheFirst() {
        val main = start()
        idle()
        main.binding.tabMain.getTabAt(2)!!.select()
        idle()
        assertEquals(2, main.binding.mainPager.currentItem)

        // the tab keys are hidden strings, so the event's (empty) key names the first tab
        ServiceRegistry.get(CacheStore::class.java).put(SwitchTabEvent::class.java.name, SwitchTabEvent(""), 0L)
        idle()
        assertEquals(0, main.binding.mainPager.currentItem)

        main.binding.tabMain.getTabAt(3)!!.select()
        idle()
        @Suppress("DEPRECATION") main.onBackPressed()
        idle()
        assertEquals(0, main.binding.mainPager.currentItem)
        assertTrue(!main.isFinishing)
        @Suppress("DEPRECATION") main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test fun shareButtonAndNotificationPermissionStartTheirTargets() {
        val main = start()
        idle()
        main.binding.customerServiceView.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)

        main.onRequestPermissionsResult(111, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(ForegroundNotificationService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
    }
}
