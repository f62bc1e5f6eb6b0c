package app.brand.query

import app.strings.StringDecoder

/** Up-down air flow of the air conditioner shown on the remote: fixed or swinging. */
sealed class Vane(
    val vaneId: Int,
    val vaneName: String
) {
    object FixMode : Vane(
        vaneId = 0,
        vaneName = StringDecoder.decode("", "")
    )

    object SwingMode : Vane(
        vaneId = 1,
        vaneName = StringDecoder.decode("", "")
    )

    companion object {
        val allVanes by lazy { listOf(FixMode, SwingMode) }
        fun fromId(id: Int): Vane? = allVanes.firstOrNull { it.vaneId == id }
        fun next(vane: Vane): Vane = allVanes[(allVanes.indexOf(vane) + 1) % allVanes.size]
    }
}
