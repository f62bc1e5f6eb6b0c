package app.pulse

import android.content.Context
import android.hardware.ConsumerIrManager
import app.util.AppContextHolder

/** Whether this phone has an infrared emitter, which the remotes need. */
object IrEmitter {
    @JvmStatic
    fun isEnabled(): Boolean =
        (AppContextHolder.appContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager)
            ?.hasIrEmitter() == true
}
