package app.withdraw

import app.strings.StringDecoder
import app.channel.ChannelInfo
import kotlinx.coroutines.flow.FlowCollector

internal class RewardWalletItemsCollector(private val fragment: CoinRewardFragment) : FlowCollector<List<WalletItem>> {
    override suspend fun emit(value: List<WalletItem>) {
        val sorted = value.sortedWith { o1, o2 -> compareValues(o1.sortKey, o2.sortKey) }
        CoinRewardFragment.adapterOf(fragment).submitList(sorted, true)
        val wm = WalletManager
        if (wm.isSwitchTwoOn()) {
            if (sorted.isNotEmpty()) {
                fragment.onItemSelected(sorted.first())
            }
            if (ChannelInfo.getChannel() != StringDecoder.decode("", "")) {
                wm.syncWalletConfig()
            }
        }
    }
}
