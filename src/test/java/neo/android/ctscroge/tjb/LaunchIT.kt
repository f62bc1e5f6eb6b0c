package neo.android.ctscroge.tjb

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.binding.AgreementDialogBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * Starts the app as a user would: the backend stand-in starts on 127.0.0.1 and the app's network setting points at it;
 * Robolectric creates the Application named in the manifest (through TestRemoteApp, which runs the start
 * sequence), then the manifest's LAUNCHER activity is launched (on a first run the consent is agreed to), the main
 * looper runs, and the resumed activity, the
 * process lifecycle's state and the activity's view tree are printed, and the screen is drawn to target/screen.png.
 * Not matched by surefire's default includes; run with: mvn -q test -Dtest=LaunchIT
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchIT {
    @Test fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("Application ${app.javaClass.name} started in ${app.packageName}")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("The manifest has no MAIN/LAUNCHER activity yet")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        ShadowLooper.idleMainLooper()
        // A first run: the splash waits behind the consent dialog; agreeing, as the user does, lets the start go on.
        (controller.get() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.firstOrNull { it.isAdded }?.let { consent ->
                println("Consent asked (${consent.javaClass.simpleName}): agreeing")
                AgreementDialogBinding.bind(consent.requireView()).startButton.performClick()
                ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            }
        val started = generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.lastOrNull { it.component != null }
        val activity = if (started != null && controller.get().isFinishing) {
            val next = Class.forName(started.component!!.className) as Class<out Activity>
            Robolectric.buildActivity(next, started).setup().get()
        } else controller.get()
        ShadowLooper.idleMainLooper()
        println("Resumed ${activity.javaClass.name}; ProcessLifecycleOwner ${ProcessLifecycleOwner.get().lifecycle.currentState}")
        val decor = activity.window.decorView
        dump(decor, 0)
        screenshot(decor)
    }

    companion object {
        private var backend: server.BackendServer? = null

        @BeforeClass @JvmStatic fun startBackend() {
            backend = server.BackendServer(0).start()
            System.setProperty(app.rpc.RpcConfig.BASE_URL_PROPERTY, "http://127.0.0.1:${backend!!.port}")
        }

        @AfterClass @JvmStatic fun stopBackend() {
            backend?.stop()
        }
    }

    private fun dump(v: View, depth: Int) {
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.name + (if (id.isNotEmpty()) " #$id" else "") +
            " [${v.width}x${v.height}]" + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun screenshot(decor: View) {
        if (decor.width == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 480, 800)
        }
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        File("target").mkdirs()
        FileOutputStream("target/screen.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${bmp.width}x${bmp.height} written to target/screen.png")
    }
}
