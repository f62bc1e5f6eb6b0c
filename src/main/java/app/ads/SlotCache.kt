package app.ads

import ads.model.ParallelAd as Slot
import app.ads.AdLoader as AdResult
import android.os.SystemClock
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

class SlotCache {

    private var adResult: AdResult? = null

    fun findSlot(id: Int): Slot? {
        return adResult?.adResult?.slots?.find { it?.id == id }
    }

    @Synchronized
    fun fetchSlot(callback: AdCallback) {
        if (adResult == null || adResult!!.state == 2) {
            Logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
            adResult = AdResult().apply {
                addCallback(callback)
            }
        } else {
            if (adResult!!.state != 1) {
                Logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
                adResult!!.addCallback(callback)
            } else {
                Logger.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
                callback.onResult(adResult!!.adResult)
            }
        }
    }

    companion object {
        const val MAX_AGE_MS = 12 * 60 * 60 * 1_000L  // 12 hours
        const val CHECK_INTERVAL_MS = 30 * 60 * 1_000L  // 30 minutes

        private val LAZY_INSTANCE = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SlotCache() }

        @JvmStatic
        val instance: SlotCache by LAZY_INSTANCE
    }



    init {
        // Periodically drop a cached result that has grown too old
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                while (true) {
                    delay(CHECK_INTERVAL_MS)
                    val now = SystemClock.elapsedRealtime()
                    synchronized(this@SlotCache) {
                        if (now - (adResult?.startTime ?: 0L) >= MAX_AGE_MS) adResult = null
                    }
                }
            }
        }
    }
}
