/*
 * Holds an integer interval and a nullable list of nullable style entries.
 */
package app.config

data class RecallNotificationConfigData (
    val interval: Int,
    val styles: List<RecallNotificationStyleData?>?
)
