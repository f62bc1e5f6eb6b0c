package com.b.w.mobile.ui.flop

import android.content.Intent
import android.os.Looper
import app.flop.FlopFragment
import app.remote.ui.Screens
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
import ui.binding.ImageRowBinding
import java.time.Duration

/**
 * The card flop: nine cards and the day's tries; a tap on a card turns it over and uses a try. The reward dialog that
 * follows stops at its hidden colour (README). Frames run as the clock moves, so the cards' animations play in time.
 */
@RunWith(RobolectricTestRunner::class)
class FlopActivityTest {
    private val screens = Screens()

    @Before fun newInstall() {
        FlagStore.getInstance().reset()
        ShadowChoreographer.setPaused(true)
    }

    @After fun close() = screens.close()

    @Test fun aTappedCardTurnsAndUsesATry() {
        val flop = screens.start(FlopActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FlopActivity::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val page = flop.supportFragmentManager.fragments.single() as FlopFragment
        val cards = page.binding.recyclerView
        assertEquals(9, cards.childCount)
        assertEquals("30", page.binding.extraView.text.toString())

        val card = ImageRowBinding.bind(cards.getChildAt(4)).imageView
        card.tapCentre()
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }.exceptionOrNull()
        assertEquals("app.dialog.TaskRewardDialog", stopOf(stop))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((cards.adapter as FlopAdapter).items[4].flopped)
        assertFalse(card.isEnabled)
        assertEquals("29", page.binding.extraView.text.toString())
    }

    /** A second tap while the card is still turning is no second flop: the card turns once and uses one try. */
    @Test fun aCardTappedAgainWhileTurningUsesOneTry() {
        val flop = screens.start(FlopActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FlopActivity::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val page = flop.supportFragmentManager.fragments.single() as FlopFragment
        val card = ImageRowBinding.bind(page.binding.recyclerView.getChildAt(4)).imageView
        card.tapCentre()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        card.tapCentre()

        // Each turn's end shows a reward dialog, which stops at its hidden colour; let every turn end.
        val stops = List(2) { runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }.exceptionOrNull() }
        assertEquals("app.dialog.TaskRewardDialog", stopOf(stops.first()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("29", page.binding.extraView.text.toString())
    }
}
