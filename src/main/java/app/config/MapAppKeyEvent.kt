/*
 * Immutable event object carrying one mapAppKey string.
 */
package app.config

data class MapAppKeyEvent(
    val mapAppKey: String
)
