package app.withdraw

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** After each rewarded ad on the withdraw reward screen, the progress overlay is put on the current screen. */
@RunWith(RobolectricTestRunner::class)
class RewardAdFragmentTest {

    @Test fun aSecondAdLeavesOneOverlayOnTheScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val decor = host.window.decorView as ViewGroup
        val before = decor.childCount
        val fragment = RewardAdFragment()
        fragment.attachOverlay(host)
        fragment.attachOverlay(host)
        assertEquals(before + 1, decor.childCount)
    }
}
