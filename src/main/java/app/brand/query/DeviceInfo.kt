package app.brand.query

/** A brand of the IR code server's brand list (RecordJson reads and writes it). */
data class DeviceInfo(
    val id: Int,
    val name: String?,
    val address: String?,
    val alias: String?,
    val tag: String?,
    val type: Int,
    val flags: Int,
    val level: Int,
)
