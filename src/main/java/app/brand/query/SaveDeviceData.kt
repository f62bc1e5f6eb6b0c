package app.brand.query

import java.io.Serializable

data class SaveDeviceData(
    val deviceId: Int,
    val deviceType: Int,
    val deviceScene: Int,
    val deviceName: String,
    val brand: String?,
    val rule: String?,
) : Serializable
