package com.b.w.mobile.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A finger's tap at the view's centre on screen: down and up through the window, as the touch system sends them; then
 * a frame passes (the click waits behind the redraw that the press asked for).
 */
internal fun View.tapCentre() {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

/** Where a round's reward dialog stops: the app's first frame on the way to [error]. */
internal fun stopOf(error: Throwable?): String? = error?.stackTrace?.firstOrNull { it.className.startsWith("app.") }?.className
