/*
 * Defines a contract for logging analytics events, with one method per kind of event; each method
 * takes an action name and an optional parameter map that defaults to null, so callers may pass
 * only the action.
 */
package analytics

interface EventTracker {
    /**
     * Values in this map must be non-null, as in logCustom and logAddToCart, while the other
     * methods' maps also accept null values.
     */
    fun logAction(action: String, customParams: Map<String, Any>? = null)
    fun logPurchase(action: String, customParams: Map<String, Any?>? = null)
    fun logScreenView(action: String, customParams: Map<String, Any?>? = null)
    fun logLevelStart(action: String, customParams: Map<String, Any?>? = null)
    fun logCustom(action: String, customParams: Map<String, Any>? = null)
    fun logUserProperty(action: String, customParams: Map<String, Any?>? = null)
    fun logAdImpression(action: String, customParams: Map<String, Any?>? = null)

    fun logAddToCart(action: String, customParams: Map<String, Any>? = null)
    fun logSignUp(action: String, customParams: Map<String, Any?>? = null)
    fun logLogin(action: String, customParams: Map<String, Any?>? = null)
    fun logShare(action: String, customParams: Map<String, Any?>? = null)
    fun logSearch(action: String, customParams: Map<String, Any?>? = null)
    fun logScreen(action: String, customParams: Map<String, Any?>? = null)
    fun logRefresh(action: String, customParams: Map<String, Any?>? = null)
    fun logExit(action: String, customParams: Map<String, Any?>? = null)
}
