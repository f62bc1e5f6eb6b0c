package app.remote.ui

import android.os.Looper
import android.util.TypedValue
import app.brand.query.DeviceDataRepository
import app.brand.query.SaveDeviceData
import app.splash.SplashActivity
import app.ui.binding.AgreementDialogBinding
import androidx.fragment.app.DialogFragment
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.FlagStore
import java.time.Duration

/**
 * The remote screens as a finger finds them: every tap is a touch at the control's centre on screen, so a control
 * that is laid out at 0x0 or lies under another view is not reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IrEmitterShadow::class])
class RemoteTouchTest {
    private val screens = Screens()

    @Before fun newInstall() {
        FlagStore.getInstance().reset()
        DeviceDataRepository.save(emptyList())
    }

    @After fun close() = screens.close()

    private fun myRemotes(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<RemoteDeviceFragment>().single { it.isResumed }

    @Test fun fromTheLauncherAddOpensTheTypePicker() {
        val app = RuntimeEnvironment.getApplication()
        val splash = screens.start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val consent = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it.isAdded }
        AgreementDialogBinding.bind(consent.requireView()).startButton.tapCentre()

        val main = screens.start(MainActivity::class.java, awaitStarted(MainActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        myRemotes(main).binding.addButton.tapCentre()
        awaitStarted(RemoteControlActivity2::class.java)
    }

    /** The rule of an AC code set with the extension fields [exts]. */
    private fun acRule(exts: String) = """{"irDataList":[{"rid":1,"fre":38000,"type":1,"exts":$exts,"keys":[]}]}"""

    /** Saves a remote with [rule] and opens it by a tap in My remotes. */
    private fun openRemote(rule: String): IrRemoteActivity {
        DeviceDataRepository.add(SaveDeviceData(1, 1, 2, "name", "{}", rule))
        val main = screens.start(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        myRemotes(main).binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.tapCentre()
        return screens.start(IrRemoteActivity::class.java, awaitStarted(IrRemoteActivity::class.java))
    }

    @Test fun acRemoteTapsChangeTemperatureAndFanSpeed() {
        val remote = openRemote(acRule("{}"))
        val binding = remote.getViewBinding()
        val shownSpeed = { shadowOf(binding.infoSpeedIcon.drawable).createdFromResId }
        val file = { id: Int -> TypedValue().also { remote.resources.getValue(id, it, true) }.resourceId }
        binding.tempAddIcon.tapCentre()
        assertEquals("27℃", binding.infoTempText.text.toString())
        assertEquals(file(R.drawable.B1gggg663Bg), shownSpeed()) // auto
        binding.speedAddIcon.tapCentre()
        assertEquals(file(R.drawable.B180dBdddd9), shownSpeed()) // slow
        binding.speedAddIcon.tapCentre()
        assertEquals(file(R.drawable.B205jjj1Bjj), shownSpeed()) // fast
        binding.speedSubIcon.tapCentre()
        assertEquals(file(R.drawable.B180dBdddd9), shownSpeed())
        binding.speedSubIcon.tapCentre()
        assertEquals(file(R.drawable.B1gggg663Bg), shownSpeed())
    }

    @Test fun acRemoteOpensAtTheDirectionOfTheSavedSwingPair() {
        // up-down directions swing, 1 and 2; UDF pairs "12" are (1,1) and (2,2) (digits only: the separator is a
        // hidden string); the saved state "1" is pair 1, whose direction is 2
        val remote = openRemote(acRule("""{"1504":"0,1,2","1511":"12","1518":"1"}"""))
        assertEquals(2, remote.getAnalytics().controller.getCurrentUpDownDirect())
    }

    @Test fun aRemoteWithoutIrDataKeepsItsVaneWhenTapped() {
        val remote = openRemote("{}")
        val vane = remote.getAnalytics().powerState
        val before = vane.value
        remote.getViewBinding().vaneIcon.tapCentre()
        assertEquals(before, vane.value)
    }
}
