package app.ads

import ads.feed.PlatformRegistry as FeedConfig
import ads.model.SlotBundle
import android.os.SystemClock
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ads.log.AdLogHub

class AdLoader {

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADED = 1
        const val STATE_FAILED = 2

        const val TIMEOUT_MS = 9999
    }

    var state = STATE_IDLE
    var adResult: SlotBundle? = null
    private val lock = Any()
    private val callbacks = mutableListOf<AdCallback>()
    val startTime = SystemClock.elapsedRealtime()

    init {
        GlobalScope.launch(Dispatchers.IO) {
            AdLogHub.withTag(
                 StringDecoder.decode("", "")
            ).log(
                 StringDecoder.decode("", "")
            )
            val loadStart = SystemClock.elapsedRealtime()
            val result = FeedConfig.instance.loadConfig()
            synchronized(lock) {
                adResult = result
                if (result != null) {
                    AdLogHub.withTag(
                         StringDecoder.decode("", "")
                    ).log(
                         StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - loadStart).toString() +  StringDecoder.decode("", "") + adResult
                    )
                    state = STATE_LOADED
                } else {
                    AdLogHub.withTag(
                         StringDecoder.decode("", "")
                    ).log(
                         StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - loadStart).toString() +  StringDecoder.decode("", "")
                    )
                    state = STATE_FAILED
                }

                callbacks.forEach { it.onResult(adResult) }
                callbacks.clear()
            }
        }
    }

    fun addCallback(slotStrategyCallback: AdCallback) {
        synchronized(lock) {
            // Queue until loading finishes; afterwards deliver the result right away.
            if (state == STATE_IDLE) {
                callbacks.add(slotStrategyCallback)
            } else {
                slotStrategyCallback.onResult(adResult)
            }
        }
    }
}
