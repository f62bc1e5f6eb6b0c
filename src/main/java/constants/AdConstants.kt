package constants

import analytics.events.EventNames

/** Names of the ad events a screen reports: its event prefix followed by the event's suffix. */
object AdConstants {
    @JvmStatic
    fun eventName(prefix: String?, suffix: String): String = EventNames.build(prefix, suffix)
}
