package app.withdraw

import app.util.rounded
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.flow.FlowCollector

class WithdrawCoinCountCollector(val withdrawActivity: WithdrawActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        withdrawActivity.viewBinding.tvCoinCount.text = value.toString()
        withdrawActivity.viewBinding.tvCoinValue.text = withdrawActivity.getString(
            R.string.coin_value_format,
            value.div(10000f).rounded(2).toString()
        )
    }

}
