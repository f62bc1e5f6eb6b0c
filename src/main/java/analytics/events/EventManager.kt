package analytics.events

import analytics.EventTracker
import app.strings.StringDecoder
import app.analytics.AnalyticsCore

/**
 * The object Event Manager.
 */
object EventManager {

    /**
     * The Listener.
     */
    var listener: EventTracker? = null

    /**
     * Track action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackAction(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logLogin(
            action,
            extraParams
        )
    }

    /**
     * Track sign up action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackSignUp(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logSignUp(
            action,
            extraParams
        )
    }

    /**
     * Track screen action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackScreen(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logScreen(
            action,
            extraParams
        )
    }

    /**
     * Track purchase action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackPurchase(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logShare(
            action,
            extraParams
        )
    }

    /**
     * Track login action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackLogin(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logScreenView(
            action,
            extraParams
        )
    }

    /**
     * Track setting action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackSetting(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logPurchase(
            action,
            extraParams
        )
    }

    /**
     * Track share action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackShare(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logAdImpression(
            action,
            extraParams
        )
    }

    /**
     * Track search action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackSearch(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logUserProperty(
            action,
            extraParams
        )
    }

    /**
     * Track error action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackError(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logLevelStart(
            action,
            extraParams
        )
    }

    /**
     * Track refresh action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackRefresh(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logRefresh(
            action,
            extraParams
        )
    }

    /**
     * Track register action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackRegister(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logSearch(
            action,
            extraParams
        )
    }

    /**
     * Track exit action.
     *
     * @param action           The Action.
     * @param duration         The  Duration.
     * @param extraParams      The  extra Params.
     * @param flush            The  Flush.
     */
    fun trackExit(
        action: String,
        duration: Long = 0L,
        extraParams: Map<String, Any?>? = null,
        flush: Boolean = false
    ) {
        AnalyticsCore.track(
            action,
            StringDecoder.decode("", ""),
            duration,
            extraParams,
            flush
        )
        listener?.logExit(
            action,
            extraParams
        )
    }
}
