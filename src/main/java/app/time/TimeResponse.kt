package app.time

/**
 * Server time response container.
 *
 * @property code Response code.
 * @property msg  Status message.
 * @property data Server time data, or null if absent.
 */
data class TimeResponse(
    val code: Int,
    val msg: String,
    val data: TimeData?,
)
