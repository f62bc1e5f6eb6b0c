package ads.listener

import ad.cache.AdFlyweight
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.strings.StringDecoder
import kotlin.jvm.JvmOverloads
import ads.log.AdLogHub.Logger

abstract class TimeoutAdLoadCallback @JvmOverloads constructor(
    timeMills: Long = 7000
) : AdLoadCallback {

    private var loaded: Boolean = false
    private var timeoutFired: Boolean = false

    // Reports a timeout on the main thread unless a result arrived before the delay ran out
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!loaded) {
                Logger.info(StringDecoder.decode("", ""))
                handleTimeout()
            }
            timeoutFired = true
        }
    }

    init {
        handler.sendEmptyMessageDelayed(1, timeMills)
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Logger.info(StringDecoder.decode("", "") + adFlyweight)
        cancelTimeout()
        if (!timeoutFired) {
            onLoaded(adFlyweight)
        }
    }

    override fun onLoadTimeout() {
        Logger.info(StringDecoder.decode("", ""))
        cancelTimeout()
        if (!timeoutFired) {
            handleTimeout()
        }
    }

    private fun cancelTimeout() {
        loaded = true
        handler.removeMessages(1)
    }

    protected abstract fun onLoaded(adFlyweight: AdFlyweight)
    protected abstract fun handleTimeout()
}
