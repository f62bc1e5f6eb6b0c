package app.remote.ui

import android.os.Looper
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.FlagStore

/**
 * "add" on the my-remotes tab → device type → room → the brand picker is started (the phone has an IR emitter).
 * The test taps the list rows as a finger would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IrEmitterShadow::class])
class AddRemoteFlowTest {
    private val screens = Screens()

    @Before fun newInstall() = FlagStore.getInstance().reset()

    @After fun close() = screens.close()

    @Test fun addOpensTheTypePicker() {
        val main = screens.start(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<RemoteDeviceFragment>().single { it.isResumed }
        tab.binding.addButton.performClick()

        val types = screens.start(RemoteControlActivity2::class.java, awaitStarted(RemoteControlActivity2::class.java))
        assertEquals(listOf(1), (0 until types.adapter.itemCount).map { types.adapter.getItem(it)!!.typeId })
        types.getViewBinding().deviceTypeList.tapRow(0)

        val rooms = screens.start(ScenePickerActivity::class.java, awaitStarted(ScenePickerActivity::class.java))
        assertEquals(listOf(1, 2, 3, 4), (0 until rooms.sceneAdapter.itemCount).map { rooms.sceneAdapter.getItem(it)!!.sceneId })
        rooms.getViewBinding().sceneList.tapRow(1)

        // the phone has an IR emitter (IrEmitterShadow): the brand picker, not the "no IR" page
        awaitStarted(RemoteControlActivity::class.java)
    }
}
