/*
 * Lets callers dismiss a showing ad with a single close call.
 */
package ad.cache

/** 可由应用主动关闭的广告（插屏等） */
interface ClosableAd {
    fun close()
}
