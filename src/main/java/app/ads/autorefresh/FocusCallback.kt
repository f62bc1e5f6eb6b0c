package app.ads.autorefresh

/** Told when the reward home's window gains or loses the focus. */
interface FocusCallback {
    fun onFocusGained()

    fun onFocusLost()
}
