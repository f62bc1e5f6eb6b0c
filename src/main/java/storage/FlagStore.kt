package storage

import app.flag.MmkvStore

/** Holds the app's key-value store, set once at start (AppInitializer.destroy) before anything reads it. */
object FlagStore {
    private var store: MmkvStore? = null

    @JvmStatic
    fun set(store: MmkvStore) {
        this.store = store
    }

    @JvmStatic
    fun getInstance(): MmkvStore =
        store ?: throw IllegalStateException("FlagStore is read before AppInitializer set it")
}
