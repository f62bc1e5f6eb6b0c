/*
 * Sets the dialog's window progress to -1 whenever true is collected. False values are ignored.
 */
package app.withdraw

import app.window.WindowHelper
import kotlinx.coroutines.flow.FlowCollector

class RunningCollector(private val dialog: WalletDialog) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            WindowHelper.setProgress(dialog, -1)
        }
    }
}
