package app.remote.ui

import android.os.Looper
import app.brand.query.DeviceDataRepository
import app.brand.query.SaveDeviceData
import android.app.AlertDialog
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.FlagStore

/**
 * The rooms tab counts each room's saved remotes; a room opens its list, where delete (after the confirm
 * dialog) removes the remote from the store and the counts. The test calls the click callbacks that the room row and
 * the delete button call.
 */
@RunWith(RobolectricTestRunner::class)
class RoomRemotesTest {
    private val screens = Screens()

    @Before fun newInstall() {
        FlagStore.getInstance().reset()
        DeviceDataRepository.save(emptyList())
    }

    @After fun close() = screens.close()

    @Test fun roomsCountTheirSavedRemotes() {
        val rooms = screens.host(DeviceListFragment())
        val counts = { rooms.items.map { it.type.sceneId to it.num } }
        assertEquals(listOf(1 to 0, 2 to 0, 3 to 0, 4 to 0), counts())

        val bedroom = SaveDeviceData(1, 1, 2, "name", "{}", "{}")
        DeviceDataRepository.add(bedroom)
        DeviceDataRepository.add(SaveDeviceData(2, 1, 2, "name", "{}", "{}"))
        DeviceDataRepository.add(SaveDeviceData(3, 1, 4, "name", "{}", "{}"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1 to 0, 2 to 2, 3 to 0, 4 to 1), counts())
        assertEquals(listOf(1, 2), rooms.items[1].saveDevDataList.map { it.deviceId })

        rooms.onValue(rooms.items[1])
        val list = screens.start(DeviceListActivity::class.java, awaitStarted(DeviceListActivity::class.java))
        assertEquals(listOf(1, 2), list.deviceList.map { it.deviceId })
        list.onValue(list.deviceList[0])
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), list.deviceList.map { it.deviceId })
        assertEquals(listOf(1 to 0, 2 to 1, 3 to 0, 4 to 1), counts())
    }
}
