package com.b.w.mobile.ui.pwheel

import android.content.Intent
import android.os.Looper
import android.view.View
import app.remote.ui.Screens
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.FragmentHostActivity
import com.b.w.mobile.ui.stopOf
import app.remote.ui.tapCentre
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import storage.FlagStore
import wheel.PrizeWheelViewModel
import java.time.Duration

/**
 * The prize wheel in its host screen: a tap on the spin button plays the wheel's animation to its end and counts the
 * spin (the reward dialog that follows stops at its hidden colour, README); with no spins left the tap is refused.
 * Frames run as the clock moves: the spin button pulses until it is tapped. The window is marked visible, as the window
 * manager marks a shown app's window (Robolectric does so by default only with native graphics): Lottie plays only in
 * a visible window.
 */
@RunWith(RobolectricTestRunner::class)
class PrizeWheelTest {
    private val screens = Screens()

    @Before fun newInstall() {
        FlagStore.getInstance().reset()
        ShadowChoreographer.setPaused(true)
        System.setProperty(WINDOWS_VISIBLE, "true")
    }

    @After fun close() {
        screens.close()
        System.clearProperty(WINDOWS_VISIBLE)
    }

    /** The host reads the fragment's class name from its extra (the key is a hidden string). */
    private fun open(): PrizeWheelFragment {
        val app = RuntimeEnvironment.getApplication()
        val host = screens.start(FragmentHostActivity::class.java, Intent(app, FragmentHostActivity::class.java)
            .putExtra(StringDecoder.decode("", ""), PrizeWheelFragment::class.java.name))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val page = host.supportFragmentManager.fragments.single() as PrizeWheelFragment
        repeat(100) { if (page.binding.animationView.composition == null) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() } }
        return page
    }

    @Test fun aSpinPlaysOutAndIsCounted() {
        val page = open()
        assertEquals("30", page.binding.titleText.text.toString())
        page.binding.innerLayout.tapCentre()
        assertFalse(page.binding.innerLayout.isClickable)

        // In steps of 100 ms: in one long idle the wheel's animation does not start here.
        val stop = runCatching { repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }.exceptionOrNull()
        assertEquals("app.dialog.TaskRewardDialog", stopOf(stop))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.binding.animationView.visibility)
        assertTrue(page.binding.innerLayout.isClickable)
        assertEquals("29", page.binding.titleText.text.toString())
    }

    @Test fun noSpinsLeftRefusesTheTap() {
        PrizeWheelViewModel(RuntimeEnvironment.getApplication()).apply { repeat(30) { onPulseFinished() } }
        val page = open()
        assertEquals("0", page.binding.titleText.text.toString())
        page.binding.innerLayout.tapCentre()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(page.binding.innerLayout.isClickable)
        assertFalse(page.binding.animationView.isAnimating)
        assertEquals("0", page.binding.titleText.text.toString())
    }

    private companion object {
        const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"
    }
}
