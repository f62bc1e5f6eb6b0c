package app.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.progress.binding.WalletItemBinding
import app.strings.StringDecoder
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.core.R

class WalletListAdapter2(
	context: Context,
    val walletClickListener: WithdrawItemCallback?
) : BaseBindingAdapter<WalletItem, WalletItemBinding>(context) {

    var selectedPosition: Int = 0
    override fun bindItem(viewBinding: WalletItemBinding, data: WalletItem) {
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.container.setBackgroundResource(R.drawable.C9bbbb228bC)
            viewBinding.amount.setTextColor(context.resources.getColor(R.color.An2nn988Ann))
            viewBinding.unit.setTextColor(context.resources.getColor(R.color.An2nn988Ann))
        }
        else {
            viewBinding.container.setBackgroundResource(R.drawable.CC5h330hhhh)
            viewBinding.amount.setTextColor(context.resources.getColor(R.color.Ao442oAooo9))
            viewBinding.unit.setTextColor(context.resources.getColor(R.color.Ao442oAooo9))
        }

        val coins = if (data.isNew) {
            viewBinding.status.setGone()
            data.coinValue
        }
        else if (data.isLocked) {
            viewBinding.status.setVisible()
            viewBinding.status.setText(StringDecoder.decode("", ""))
            data.coinValue
        }
        else if (!data.isEnabled && !data.isSelected) {
            viewBinding.status.setVisible()
            viewBinding.status.setText(StringDecoder.decode("", ""))
            data.coinValue
        }
        else {
            viewBinding.status.setVisible()
            viewBinding.status.setText(StringDecoder.decode("", ""))
            data.coinValue
        }

        val coinsSbs: String
        if (coins % 100 == 0) {
            val coins = coins / 100
            coinsSbs = coins.toString()
            viewBinding.amount.text = coinsSbs
        }
        else {
            val coins = coins / 100.0f
            coinsSbs = coins.toString()
            viewBinding.amount.text = coinsSbs
        }

        // Tapping an item remembers its position and notifies the listener
        viewBinding.container.setOnClickListener {
            val position = items.indexOf(data)
            selectedPosition = position
            walletClickListener?.onItemSelected(data)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WalletItemBinding {
        return WalletItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
