/*
 * Declares a callback taking an optional string; callers may omit it, passing null.
 */
package app.config

interface ContentCallback {
    fun onContent(content: String? = null)
}
