package ads.listener

import ad.cache.AdErrorItem as AdErrorFlyweight
import ad.cache.AdFlyweight
import ad.cache.AdLoadListener
import ad.cache.AdTrace
import ads.error.ApiError8001
import app.strings.StringDecoder
import ads.log.AdLogHub.Logger

// Passes on the first successful load; reports an error once every one of listSize loads has failed
class ParallelAdLoadCallback(
    private val parallelAdFlyweightCallback: AdLoadListener,
    private val listSize: Int
) : AdLoadListener {
    private var index = 0
    private var started = false

    override fun onAdLoaded(adFlyweight: AdFlyweight?) {
        if (adFlyweight is AdTrace) {
            if(!started){
                Logger.withTag(StringDecoder.decode("", "")).log(
                    StringDecoder.decode("", "") + index + '.')
                parallelAdFlyweightCallback.onAdLoaded(adFlyweight)
                started = true
            }else{
                Logger.withTag(
                    StringDecoder.decode("", "")).log(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        } else {
            index++
            Logger.withTag(StringDecoder.decode("", "")).log(
                StringDecoder.decode("", "") + index + ',')
            if (index == listSize) {
                Logger.withTag(
                    StringDecoder.decode("", "")).log(
                    StringDecoder.decode("", "")
                )
                parallelAdFlyweightCallback.onAdLoaded(
                    AdErrorFlyweight(ApiError8001())
                )
            }
        }
    }
}
