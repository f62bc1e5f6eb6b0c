package app.state

/**
 * App-wide state read when the app goes to the background: while [enabled] is set, LifecycleTracker shows no
 * detain notification.
 */
object AppState {
    @JvmStatic
    var enabled: Boolean = false
}
