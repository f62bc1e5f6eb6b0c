package withdraw

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class WalletListCollector(private val fragment: CoinWithdrawFragment) : FlowCollector<List<WalletItem>> {
    override suspend fun emit(items: List<WalletItem>) {
        val sorted = items.sortedBy { it.priority }
        walletAdapterFor(fragment).submitList(sorted, true)

        if (sorted.isNotEmpty()) {
            fragment.onItemSelected(sorted.first())
        }

        // 当列表有 6 项时触发 showGuide
        if (sorted.size == 6 && WalletManager.isBannerEnabled()) {
            delay(200)
            showGuideFor(fragment)
        }
    }
}
