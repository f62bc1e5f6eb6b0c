package ads.feed

import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

abstract class AdLoaderBase {

    var loadDispatched = false
        private set
    var initialized = false
        private set

    abstract fun getPlatformId(): Int
    abstract fun getLogTag(): String
    abstract fun loadAd(context: Context)

    open fun onInit(context: Context) {}

    fun shouldLoad(): Boolean {
        return AppEnv.isAdEnabled()
    }

    fun getCounterKey(): String? {
        return PlatformRegistry.instance.getPlatformName(getPlatformId())
    }

    // Posts init once, then posts the load once the remote switch allows it.
    fun load(context: Context) {
        if (!initialized) {
            val t = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post { onInit(context) }
            Logger.log(getLogTag() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - t) + StringDecoder.decode("", ""))
            initialized = true
        }
        if (!loadDispatched && shouldLoad()) {
            val t = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post { loadAd(context) }
            Logger.log(getLogTag() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - t) + StringDecoder.decode("", ""))
            loadDispatched = true
        }
    }
}
