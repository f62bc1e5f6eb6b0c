package app.splash

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.browser.BrowserActivity
import app.config.LifecycleTracker
import app.launch.LaunchPolicy
import app.notify.ForegroundNotificationService
import app.remote.ui.ConsentDialogFragment
import app.ui.binding.AgreementDialogBinding
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import storage.FlagStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The launcher: consent on the first run, then the main screen with its tabs, whose handler takes the answer to the
 * splash's notification permission request; a later run goes straight on.
 */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    /** Each test is a new install: the store (a process-wide singleton) forgets the earlier test's consent. */
    @Before fun newInstall() = FlagStore.getInstance().reset()

    private fun idle(seconds: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun startSplash(): SplashActivity {
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle(1)
        return splash
    }

    private fun shownDialog(activity: SplashActivity): DialogFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it.isAdded }

    /** Follows the splash's start of the next screen and checks the main screen's tabs and first page. */
    private fun assertMainScreenOpens(): MainActivity {
        idle()
        var started: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (started != null && started.component?.className != MainActivity::class.java.name) {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertNotNull("MainActivity started", started)
        val controller = Robolectric.buildActivity(MainActivity::class.java, started).setup()
        val main = controller.get()
        idle(3)
        assertEquals(4, main.binding.tabMain.tabCount)
        assertEquals(4, main.binding.mainPager.adapter!!.itemCount)
        assertTrue(main.supportFragmentManager.fragments.any { it.isResumed && it.view != null })
        LifecycleTracker.instance.onActivityDestroyed(main) // as MainActivityTest: later tests start from no screen
        return main
    }

    @Test fun firstRunAsksConsentThenOpensMain() {
        val splash = startSplash()
        val dialog = shownDialog(splash)
        assertEquals("AgreementDialog", dialog.javaClass.simpleName)
        // the terms and privacy links open the in-app browser
        (dialog as BaseConsentFragment<*>).showUserPrivacy()
        assertEquals(BrowserActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        dialog.requireView().let { AgreementDialogBinding.bind(it).startButton.performClick() }
        assertTrue(LaunchPolicy.canShowAd())
        assertMainScreenOpens()
    }

    @Test fun notificationAnswerToTheSplashReachesTheMainScreen() {
        val splash = startSplash()
        shownDialog(splash).requireView().let { AgreementDialogBinding.bind(it).startButton.performClick() }
        idle(1)
        val asked = shadowOf(splash).lastRequestedPermission
        assertEquals(111, asked.requestCode)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions.single())
        assertMainScreenOpens()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearStartedServices()
        splash.onRequestPermissionsResult(111, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(app.nextStartedService)
        splash.onRequestPermissionsResult(111, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(ForegroundNotificationService::class.java.name, app.nextStartedService.component!!.className)
    }

    @Test fun laterRunGoesStraightToMain() {
        LaunchPolicy.markLaunched()
        val splash = startSplash()
        assertTrue(splash.supportFragmentManager.fragments.none { it is ConsentDialogFragment })
        assertMainScreenOpens()
    }

    @Test fun decliningTwiceEndsTheStart() {
        val splash = startSplash()
        shownDialog(splash).requireView().let { AgreementDialogBinding.bind(it).stopButton.performClick() }
        idle(1)
        val second = shownDialog(splash)
        assertTrue(second is ConsentDialogFragment)
        AgreementDialogBinding.bind(second.requireView()).stopButton.performClick()
        idle(1)
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.component?.className == MainActivity::class.java.name })
    }
}
