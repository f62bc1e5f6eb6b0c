package app.remote.ui

import android.content.Intent
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.FlagStore

/** The help tab's topics open the status page with the topic's picture; the "no IR" question page leads to help and home. */
@RunWith(RobolectricTestRunner::class)
class IrHelpPagesTest {
    private val screens = Screens()

    @Before fun newInstall() = FlagStore.getInstance().reset()

    @After fun close() = screens.close()

    @Test fun helpTopicsOpenTheirStatusPage() {
        val help = screens.host(ModeSelectFragment())
        val pictures = listOf(help.binding.firstOption, help.binding.secondOption, help.binding.thirdOption).map {
            it.performClick()
            val page = screens.start(StatusActivity::class.java, awaitStarted(StatusActivity::class.java))
            shadowOf(page.getViewBinding().contentImage.drawable).createdFromResId
        }
        assertEquals(listOf(R.drawable.CjjCj1765jj, R.drawable.Br391rrrr5B, R.drawable.ElvoTra), pictures)
    }

    @Test fun noIrQuestionLeadsToHelpThenHome() {
        val question = screens.start(AdSplashActivity::class.java)
        question.mViewBinding.commonProblemButton.performClick()
        val help = screens.start(SceneSelectActivity::class.java, awaitStarted(SceneSelectActivity::class.java))
        assertTrue(question.isFinishing)

        help.getViewBinding().backHomeButton.performClick()
        val home = awaitStarted(MainActivity::class.java)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(help.isFinishing)
    }
}
