package ads.listener

import ad.cache.AdFlyweight

interface AdLoadCallback {
    fun onAdLoaded(adFlyweight: AdFlyweight)
    fun onLoadTimeout()
}
