/*
 * Generic callback that delivers one value of type T through onValue.
 */
package app.config

interface ValueCallback<T> {
    fun onValue(value: T)
}
