package app.util

/** The number rounded half-up to [scale] decimal places (see AppConfig.roundDouble). */
fun Number.roundDouble(scale: Int): Double = AppConfig.roundDouble(this, scale)
