package app.brand.query

import app.strings.StringDecoder

/**
 * The air conditioner's mode as the remote screen shows it (name and icon), by the mode type of ElvoLio.AcModel
 * (0 cool, 1 heat, 2 auto, 3 fan, 4 dry); Auto is mode 2, the others follow in order.
 */
sealed class FanMode(
    val modeId: Int,
    val modeName: String
) {
    object Low : FanMode(modeId = 0, modeName = StringDecoder.decode("", ""))

    object Mid : FanMode(modeId = 1, modeName = StringDecoder.decode("", ""))

    object Auto : FanMode(modeId = 2, modeName = StringDecoder.decode("", ""))

    object Off : FanMode(modeId = 3, modeName = StringDecoder.decode("", ""))

    object Max : FanMode(modeId = 4, modeName = StringDecoder.decode("", ""))

    companion object {
        val allModes by lazy { listOf(Low, Mid, Auto, Off, Max) }
        fun fromId(id: Int): FanMode? = allModes.firstOrNull { it.modeId == id }
    }
}
