package ad.cache

interface AdLoadListener {
    fun onAdLoaded(adFlyweight: AdFlyweight?)
}
