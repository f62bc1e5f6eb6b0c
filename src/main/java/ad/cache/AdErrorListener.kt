package ad.cache

import ads.error.ApiError

interface AdErrorListener {
    fun onAdReady()
    fun onAdError(adError: ApiError)
}
