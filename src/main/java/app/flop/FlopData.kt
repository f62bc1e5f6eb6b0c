package app.flop

import android.animation.Animator

data class FlopData(
    var flopped: Boolean,
    var flopAnimStatus: FlopState,
    var flopAnim: Animator? = null
)
