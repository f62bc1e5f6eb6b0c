package app.withdraw

import app.strings.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class WalletListCollector(val withdrawActivity: WithdrawActivity) : FlowCollector<List<WalletItemData?>?> {
    override suspend fun emit(value: List<WalletItemData?>?) {
        value?.let { list ->
            // Items are ordered by the number after the last separator of their flag name
            val sortedList = list.sortedWith { o1, o2 ->
                compareValues(
                    o1?.additional?.flagName?.split(
                        StringDecoder.decode("", "")
                    )?.last()?.toInt(),
                    o2?.additional?.flagName?.split(
                        StringDecoder.decode("", "")
                    )?.last()?.toInt()
                )
            }
            withdrawActivity.getAdapterInstance().addItems(
                sortedList, reset = true
            )
        }
    }

}
