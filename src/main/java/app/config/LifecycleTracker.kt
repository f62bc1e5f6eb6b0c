package app.config

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads2.DetainNotifier
import app.ads2.DetainSettings
import analytics.events.EventNames
import ads.log.AdLogHub.Logger as TagLogger
import app.state.AppState
import app.strings.StringDecoder
import app.util.AppContextHolder
import app.util.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LifecycleTracker : Application.ActivityLifecycleCallbacks {

    companion object {

        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LifecycleTracker() }

        val instance: LifecycleTracker by instanceLazy

        var shouldSendBroadcast = true
    }

    private var createdCount: Int = 0

    private var startedCount: Int = 0

    var nonExcludedCount: Int = 0
        private set

    val activities: MutableSet<Activity> = HashSet<Activity>()

    var currentActivity: Activity? = null
        private set

    override fun onActivityCreated(
        activity: Activity, savedInstanceState: Bundle?
    ) {
        TagLogger.withTag(StringDecoder.decode("", "")).debug("onActivityCreated : $activity")
        currentActivity = activity
        activities.add(activity)
        createdCount++
        if (activity is BaseDialogActivity) {
            if (!activity.isExcluded) {
                nonExcludedCount++
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        TagLogger.withTag(StringDecoder.decode("", "")).debug("onActivityDestroyed : $activity")
        activities.remove(activity)
        if (createdCount > 0) {
            createdCount--
        }
        if (activity is BaseDialogActivity) {
            if (!activity.isExcluded) {
                if (nonExcludedCount > 0) {
                    nonExcludedCount--
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        TagLogger.withTag(StringDecoder.decode("", "")).debug("onActivityPaused : $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        TagLogger.withTag(StringDecoder.decode("", "")).debug("onActivityResumed : $activity")
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(
        activity: Activity, outState: Bundle
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
        TagLogger.withTag(StringDecoder.decode("", "")).debug("onActivityStarted : $activity")
        currentActivity = activity
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        TagLogger.withTag(StringDecoder.decode("", "")).debug("onActivityStopped : $activity")
        if (startedCount > 0) {
            startedCount--
        }
        if (activity is BaseDialogActivity) {
            if (activity.isExcluded) {
                return
            }
        }
        // No started activity left in the main process: the app went to the background
        if (startedCount == 0) {
            if (AppUtils.readProcessName() == activity.packageName) {
                if (shouldSendBroadcast) {
                    activity.sendBroadcast(
                        Intent(
                            EventNames.build(
                                activity.packageName,
                                ".action.USER_BS"
                            )
                        )
                    )

                    val owner: LifecycleOwner = ProcessLifecycleOwner.get()
                    CoroutineHelper.scopeOf("", "", owner, owner).launch{
                        delay(3000)
                        if (!AppState.enabled) {
                            if (ApplicationLifecycleObserver.isInBackground()){
                                if (DetainSettings.enabled){
                                    DetainNotifier.show(AppContextHolder.appContext!!)
                                }
                            }
                        }
                    }

                } else {
                    shouldSendBroadcast = true
                }
            }
        }
    }
}
