package app.withdraw

import kotlinx.coroutines.flow.FlowCollector

/** Takes the coin balance read from the server into the wallet; the page's amount follows WalletManager. */
class BalanceCollector(private val activity: HomeActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (!activity.isFinishing) {
            WalletManager.amountFlow.value = value
        }
    }
}
