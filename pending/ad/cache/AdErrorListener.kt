package ad.cache

import ads.error.AdErrors.ApiError

interface AdErrorListener {
    fun onAdReady()
    fun onAdError(adError: ApiError)
}
