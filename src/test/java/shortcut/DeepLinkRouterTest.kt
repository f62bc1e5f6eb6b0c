package shortcut

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import app.config.AppConfigData
import app.config.AppConfigManager
import app.config.GroupEntry
import app.config.RecallShortcutConfigData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.FlagStore
import java.util.Base64

/**
 * With the shortcut feature switched off (the case here: FeatureToggles reads hidden keys), an update removes them.
 * A shortcut clicked as often as its config allows is removed; it stands under the id updateShortcuts gives it
 * (the label's Base64, "_", the target), put here by hand since the feature is off.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {
    @Before fun newInstall() { FlagStore.getInstance().reset() }

    @After fun noConfig() { AppConfigManager.config = null }

    @Test fun updateWithTheFeatureOffRemovesTheDynamicShortcuts() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ShortcutManager::class.java)
        manager.setDynamicShortcuts(listOf(ShortcutInfo.Builder(app, "old_checkin").setShortLabel("Check in")
            .setIntent(Intent("${app.packageName}.action.CHECKIN")).build()))
        assertFalse(DeepLinkRouter.isEnabled())

        DeepLinkRouter.updateShortcuts(app, RecallShortcutConfigData(1, listOf<GroupEntry?>()))
        assertEquals(0, manager.dynamicShortcuts.size)
    }

    @Test fun aShortcutClickedUpToItsThresholdIsRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val item = GroupEntry("checkin", "", 2, "Check in", "", null)
        AppConfigManager.config = AppConfigData(null, null, null, null, null, null, null, null,
            RecallShortcutConfigData(1, listOf(item)), null)
        val manager = app.getSystemService(ShortcutManager::class.java)
        val id = Base64.getEncoder().encodeToString("Check in".toByteArray()) + "_checkin"
        manager.setDynamicShortcuts(listOf(ShortcutInfo.Builder(app, id).setShortLabel("Check in")
            .setIntent(Intent("${app.packageName}.action.CHECKIN")).build()))

        DeepLinkRouter.reportShortcutClick(app, "checkin")
        assertEquals(listOf(id), manager.dynamicShortcuts.map { it.id })
        DeepLinkRouter.reportShortcutClick(app, "checkin")
        assertEquals(0, manager.dynamicShortcuts.size)
    }
}
