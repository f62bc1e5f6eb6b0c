package analytics.events

import app.analytics.AnalyticsCore

/** Tracks the app's named events through [AnalyticsCore]. */
object EventTracker {
    /** Records [name], with how long it took ([duration], ms) and its [params] when given. */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(name: String, duration: Long = 0L, params: Map<String, *>? = null) =
        AnalyticsCore.track(name, duration = duration, params = params)
}
