/*
 * Records which Activity was started last and adds up the time between each onActivityStarted and
 * the following onActivityStopped. Each of the six other lifecycle callbacks except
 * onActivitySaveInstanceState is forwarded to the optional ActivityListener.
 */
package ad.cache

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AdActivityTrace @JvmOverloads constructor(val transferCallback: ActivityListener? = null) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Set on every start and cleared on any destroy, whichever Activity is destroyed.
     */
    var currentActivity: Activity? = null
    /**
     * Sum of start-to-stop spans in ms; a start at 1000 followed by a stop at 4000 adds 3000.
     */
    var totalForegroundMs = 0L
    var lastStartMs = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        transferCallback?.onActivityCreated(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
        transferCallback?.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        transferCallback?.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        transferCallback?.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        return
    }

    override fun onActivityStarted(activity: Activity) {
        lastStartMs = System.currentTimeMillis()
        currentActivity = activity
        transferCallback?.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Measures from the most recent start, whichever Activity it came from.
        totalForegroundMs += (System.currentTimeMillis() - lastStartMs)
        transferCallback?.onActivityStopped(activity)
    }
}
