/*
 * Receives an advertising ID lookup's outcome: the ID or an exception.
 */
package app.adid.api

/** 广告标识获取结果 */
interface AdIdCallback {
    fun onSuccess(adId: String?)

    fun onError(e: Exception)
}
