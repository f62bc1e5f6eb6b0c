package app.index

import storage.FlagStore

/** The index pair kept for this install (shown with the debug info on the About page). */
class IndexStore private constructor() {

    fun getCurrentIndex(): Int = FlagStore.getInstance().getInt(CURRENT_KEY, 0)

    fun getSubIndex(): Int = FlagStore.getInstance().getInt(SUB_KEY, 0)

    companion object {
        private const val CURRENT_KEY = "index_current"
        private const val SUB_KEY = "index_sub"
        private val instance = IndexStore()

        @JvmStatic
        fun getInstance(): IndexStore = instance
    }
}
