/*
 * Pauses 100 ms, then has the dialog observe its coin flow.
 */
package app.dialog

import kotlinx.coroutines.delay

class CoinFlowTaskB(
    private val dialog: RewardDialog2
) {

    suspend fun run() {
        delay(100)
        RewardDialog2.observeCoinFlowOf(dialog)
    }


}
