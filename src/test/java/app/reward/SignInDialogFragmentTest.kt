package app.reward

import ads.STRATEGY
import ads.feed.AdsFacade
import ads.runUntil
import androidx.fragment.app.FragmentActivity
import app.rpc.BackendTest
import app.rpc.signedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.FlagStore

/**
 * The sign-in dialog's reward button plays a rewarded ad (slot 2000), reports it and counts the day.
 * Stops there: the reward dialog that follows (app.dialog.RewardDialog) fails on its hidden number format.
 */
@RunWith(RobolectricTestRunner::class)
class SignInDialogFragmentTest : BackendTest() {

    @Test fun watchingTheAdSignsTheDay() {
        FlagStore.getInstance().reset()
        AdsFacade.setStrategy(STRATEGY)
        signedInUser("wx-code-signin")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SignInDialogFragment.newInstance()
        dialog.show(host.supportFragmentManager, "sign")
        runUntil { dialog.view != null }
        assertEquals("0", dialog.binding.countText.text.toString())

        dialog.binding.rewardButton.performClick()
        runUntil { dialog.binding.countText.text.toString() == "1" }
        assertEquals("1", dialog.binding.countText.text.toString())
        dialog.dismissNow() // its event-bus observer is process-wide: later tests' task answers must not reach it

        // opened again the same day, the dialog offers no second sign-in
        val again = SignInDialogFragment.newInstance()
        again.show(host.supportFragmentManager, "sign")
        runUntil { again.view != null }
        assertFalse(again.binding.rewardButton.hasOnClickListeners())
        again.dismissNow()
    }
}
