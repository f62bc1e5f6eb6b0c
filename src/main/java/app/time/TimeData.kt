package app.time

/**
 * Server time data container.
 *
 * @property timestamp Server timestamp.
 */
data class TimeData(
    val timestamp: Long,
)
