package app.battery.monitor

open class BatteryInfo(
    var health: Int,
    var tempreature: Float,
    var voltage: Int,
    var capacity: Double,
    var total: Int,
    var current: Int,
    var status: Int
) {
    val capacityRatio: Float
        get() = capacity.toFloat() / 3000f

    // 充电量计算：capacity / 100 * current
    val chargeAmount: Float
        get() = ((capacity.toFloat() / 100f) * current.toFloat())

    val energy350: Float
        get() = capacityRatio * 350f

    val energy250: Float
        get() = capacityRatio * 250f

    val energy320: Float
        get() = capacityRatio * 320f

    val energy400: Float
        get() = capacityRatio * 400f

    val ratio350: Float
        get() = chargeAmount / energy350

    val ratio250: Float
        get() = chargeAmount / energy250

    val ratio320: Float
        get() = chargeAmount / energy320

    val ratio400: Float
        get() = chargeAmount / energy400
}
