package app.withdraw

import kotlinx.coroutines.flow.FlowCollector

/**
 * 钱包列表
 */
internal class WalletItemsCollector(
    private val activity: WithdrawActivity
) : FlowCollector<List<WalletItem>> {
    override suspend fun emit(value: List<WalletItem>) {
        val sorted = value.sortedBy { it.priority }
        activity.getAdapterFor().submit(sorted, true)
        if (WalletManager.isSwitchTwoOn()) {
            sorted.takeIf { it.isNotEmpty() }?.first()?.let(activity::onItemSelected)
            WalletManager.markDone()
        }
    }
}
