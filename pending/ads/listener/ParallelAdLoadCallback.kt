package ads.listener

import ad.cache.AdErrorFlyweight
import ad.cache.AdFlyweight
import ad.cache.AdLoadListener
import ad.cache.AdLoadTrace
import ads.error.AdErrors
import app.strings.StringDecoder
import logging.Logger

// Passes on the first successful load; reports an error once every one of listSize loads has failed
class ParallelAdLoadCallback(
    private val parallelAdFlyweightCallback: AdLoadListener,
    private val listSize: Int
) : AdLoadListener {
    private var index = 0
    private var started = false

    override fun onAdLoaded(adFlyweight: AdFlyweight?) {
        if (adFlyweight is AdLoadTrace) {
            if(!started){
                Logger.logger.withTag(StringDecoder.decode("", "")).log(
                    StringDecoder.decode("", "") + index + '.')
                parallelAdFlyweightCallback.onAdLoaded(adFlyweight)
                started = true
            }else{
                Logger.logger.withTag(
                    StringDecoder.decode("", "")).log(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        } else {
            index++
            Logger.logger.withTag(StringDecoder.decode("", "")).log(
                StringDecoder.decode("", "") + index + ',')
            if (index == listSize) {
                Logger.logger.withTag(
                    StringDecoder.decode("", "")).log(
                    StringDecoder.decode("", "")
                )
                parallelAdFlyweightCallback.onAdLoaded(
                    AdErrorFlyweight(AdErrors.ApiError8001())
                )
            }
        }
    }
}
