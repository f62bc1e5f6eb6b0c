/*
 * Generic callback with a success path whose data may be null and an argument-less fail path.
 */
package app.config

interface DataCallback<T> {
    fun onData(data: T? = null)
    fun fail()
}
