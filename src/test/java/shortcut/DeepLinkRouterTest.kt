package shortcut

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import app.config.GroupEntry
import app.config.RecallShortcutConfigData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J24: with the shortcut feature switched off (the case here: FeatureToggles reads hidden keys), an update removes them. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    @Test fun updateWithTheFeatureOffRemovesTheDynamicShortcuts() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ShortcutManager::class.java)
        manager.setDynamicShortcuts(listOf(ShortcutInfo.Builder(app, "old_checkin").setShortLabel("Check in")
            .setIntent(Intent("${app.packageName}.action.CHECKIN")).build()))
        assertFalse(DeepLinkRouter.isEnabled())

        DeepLinkRouter.updateShortcuts(app, RecallShortcutConfigData(1, listOf<GroupEntry?>()))
        assertEquals(0, manager.dynamicShortcuts.size)
    }
}
