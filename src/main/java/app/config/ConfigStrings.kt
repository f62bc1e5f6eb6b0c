/*
 * Looks up a string by resource id through the context held by the shared application holder.
 */
package app.config

import ElvoTra.AppContextHolder

object ConfigStrings {

    const val CONFIG_LIMIT = 10000

    // ── Config string resolution ─────────────────────────────────────────

    fun getConfigString(configId: Int): String {
        // The context is fetched on every call rather than cached.
        val ctx = AppContextHolder.instance().requireContext()
        val raw: String = ctx.getString(configId)
        return raw
    }
}
