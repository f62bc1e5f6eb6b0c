package luckydraw

import android.os.Looper
import app.progress.FinishListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The lucky draw's nine cells and the highlight that runs round the ring; LuckyDrawDialog starts a spin with the cash
 * won (0 when none) and itself as the listener. A spin with no cash picks a zero cell at random, so it is spun often.
 */
@RunWith(RobolectricTestRunner::class)
class LuckyDrawViewModelTest {

    @Test fun aSpinWithNoCashEndsOnAZeroCell() {
        val model = LuckyDrawViewModel(RuntimeEnvironment.getApplication())
        repeat(30) {
            var finished = false
            model.startSpin(0, object : FinishListener { override fun onFinished() { finished = true } })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertTrue(finished)
            val cell = model.selectedIndex.value
            assertTrue("ends on cell $cell", cell == 2 || cell == 8)
            assertEquals(0, model.cashItems.value[cell].cashNum)
        }
    }
}
