/*
 * A single callback that carries any loading error as a message.
 */
package ads.listener

/** 广告位加载过程中的事件回调 */
interface AdEventCallback {
    fun onError(message: String)
}
