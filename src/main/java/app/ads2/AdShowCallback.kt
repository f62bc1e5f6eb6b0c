/*
 * Bridges an ad load to a suspended coroutine by resuming the waiting continuation with the loaded
 * ad, or with null on timeout.
 */
package app.ads2

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * @ClassName AdShowCallback
 * @Description 广告回调：将加载到的广告（或 null）回传给挂起的协程
 */
class AdShowCallback(private val continuation: Continuation<AdFlyweight?>) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        continuation.resume(adFlyweight)
    }

    /**
     * On timeout the caller receives null and must handle having no ad.
     */
    override fun onLoadTimeout() {
        continuation.resume(null)
    }
}
