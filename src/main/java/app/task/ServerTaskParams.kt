package app.task

/**
 * Server task parameters.
 *
 * @property uuid           Task unique identifier.
 * @property slotId         Ad slot identifier.
 * @property platformId     Ad network platform identifier.
 * @property adId           Ad identifier on the platform.
 * @property price          Task price.
 * @property adActivityTime Ad activity time.
 */
data class ServerTaskParams(
    val uuid: String?,
    val slotId: Int?,
    val platformId: Int?,
    val adId: String?,
    val price: Long?,
    val adActivityTime: Long?
)
