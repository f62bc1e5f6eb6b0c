package ad.cache

import ads.error.ApiError
import ads.log.AdLogHub
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Listener that reports a 408 failure unless the ad closes or fails within timeMills
abstract class TimeoutAdBase @JvmOverloads constructor(timeMills: Long = 5000L) :
    AdEventListener {


    private var cancelled = false
    private var finished = false

    private val TAG = StringDecoder.decode("", "")

    private val timeoutJob = GlobalScope.launch(Dispatchers.Main, start = CoroutineStart.LAZY) {
        delay(timeMills)


        if (!cancelled) {
            AdLogHub.Logger
                .withTag(TAG)
                .log(StringDecoder.decode("", ""))
            handleFailure(ApiError(408, StringDecoder.decode("", "")))
        }

        finished = true
    }

    init {
        timeoutJob.start()
    }

    fun cancelTimeout() {
        cancelled = true
        timeoutJob?.takeIf { it.isActive }?.cancel()
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
        AdLogHub.Logger.withTag(TAG)
            .log(StringDecoder.decode("", ""))

        cancelTimeout()

        if (!finished)
            onTimeout()
    }

    override fun onAdFailed(adError: ApiError) {
        AdLogHub.Logger.withTag(TAG)
            .log(StringDecoder.decode("", "") + adError)


        cancelTimeout()

        if (!finished)
            handleFailure(adError)
    }

    // Called when the ad closes before the timeout has fired
    abstract fun onTimeout()

    abstract fun handleFailure(adError: ApiError)


}
