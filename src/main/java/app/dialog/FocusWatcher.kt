/*
 * FocusWatcher samples focus every 333 ms on the caller's coroutine until that coroutine is
 * cancelled. It calls handleFocus only when focus changes, and dialog.windowFocus holds the last
 * reported state.
 */
package app.dialog

import kotlinx.coroutines.delay
import ads.log.AdLogHub.Logger

class FocusWatcher(
    private val dialog: RewardDialog2
) {

    // Polls the layout's window focus and reports each change to the dialog.
    suspend fun run() {
        delay(333L)
        while (true) {
            val currentWindowFocus = RewardDialog2.requireBinding(dialog).layout.hasWindowFocus()
            Logger.log("currentWindowFocus：$currentWindowFocus, windowFocus:${dialog.windowFocus}")
            if (dialog.windowFocus != currentWindowFocus) {
                if (currentWindowFocus) {
                    dialog.handleFocus(true)
                } else {
                    dialog.handleFocus(false)
                }
                // This is stored after handleFocus, so a repeated sample of the same focus does
                // not trigger handleFocus again.
                dialog.windowFocus = currentWindowFocus
            }
            delay(333L)
        }
    }

}
