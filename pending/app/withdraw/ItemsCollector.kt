package app.withdraw

import app.withdraw.WalletManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ItemsCollector(private val dialog: WalletDialog) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val sorted = value.sortedWith(compareBy { it.idx })
        dialog.adapter.submitList(sorted, commitCallback = true)
        if (sorted.isNotEmpty()) {
            dialog.onItemSelected(sorted.first())
        }
        if (sorted.size == 6) {
            if (WalletManager.isBannerEnabled()) {
                delay(200L)
                dialog.showGuideFor()
            }
        }
    }
}
