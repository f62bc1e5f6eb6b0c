package app.remote.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.config.LifecycleTracker
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/** Runs the main looper's clock forward (ads wait 1 s and may time out) until [cls] is started; returns its intent. */
internal fun awaitStarted(cls: Class<out Activity>, seconds: Long = 30): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    repeat((seconds * 10).toInt()) {
        generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    throw AssertionError("${cls.simpleName} not started")
}

/** Screens built by a test; [close] drops them from the process-wide tracker as their destroy would (see TEST_HELPER). */
internal class Screens {
    private val open = mutableListOf<Activity>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { open += it }

    /** A host screen with [fragment] added and resumed. */
    fun <F : Fragment> host(fragment: F): F {
        start(AppCompatActivity::class.java).let { it as AppCompatActivity }.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    fun close() = open.forEach { LifecycleTracker.instance.onActivityDestroyed(it) }
}

/** Lays the list out and taps its row [position], as a finger would. */
internal fun RecyclerView.tapRow(position: Int) {
    if (layoutManager == null) throw AssertionError("list without a layout manager: its rows are never shown")
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * Taps the view as a finger would: a touch down and up at its centre on screen, sent to its window; then a frame passes
 * (the click waits behind the redraw that the press asked for).
 */
internal fun View.tapCentre() {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + width / 2f, at[1] + height / 2f, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

/**
 * Robolectric 4.18.1 has no ConsumerIrManager shadow and publishes no IR service, so getSystemService(CONSUMER_IR_SERVICE)
 * gives null (the phone "has no IR"). With @Config(shadows = [IrEmitterShadow::class]) the manager exists and has an emitter.
 */
@Implements(ConsumerIrManager::class)
class IrEmitterShadow {
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    @Implementation protected fun __constructor__(context: Context) = Unit

    @Implementation protected fun hasIrEmitter(): Boolean = true
}
