package app.cancel

/** Holds the session state that waits for the user's ecpm level. */
object SessionManager {
    /** Released once the ecpm level of this session is known (UserAccountManager.ecpmLevelFetch). */
    class SessionStore private constructor() {
        @Volatile
        var released: Boolean = false
            private set

        fun release() {
            released = true
        }

        companion object {
            private val store = SessionStore()

            @JvmStatic
            fun instance(): SessionStore = store
        }
    }
}
