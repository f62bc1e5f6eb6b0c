package app.splash

import ad.cache.AdFlyweight
import kotlinx.coroutines.flow.FlowCollector

/** Shows each splash ad that finishes loading (SplashActivity.adLoadingState). */
internal class AdLoadingStateCollector(
    private val activity: SplashActivity
) : FlowCollector<AdFlyweight> {

    override suspend fun emit(value: AdFlyweight) {
        activity.showSplashAd(value)
    }

}
