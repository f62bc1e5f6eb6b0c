package app.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.progress.binding.WalletItemBinding
import app.strings.StringDecoder
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.core.R

internal class WalletV2ListAdapter(context: Context, private val clickListener: WithdrawItemCallback?) : BaseBindingAdapter<WalletItem, WalletItemBinding>(context) {

    var selectedPosition: Int = if (WalletManager.isSwitchTwoOn) 0 else -1

    override fun createBinding(parent: ViewGroup, viewType: Int): WalletItemBinding {
        return WalletItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WalletItemBinding, data: WalletItem) {
        val selectedPosition = this.selectedPosition
        val position = items.indexOf(data)
        if (selectedPosition == position) {
            viewBinding.root.setBackgroundResource(R.drawable.bg_wallet_item_selected)
        } else {
            viewBinding.root.setBackgroundResource(R.drawable.bg_wallet_item_normal)
        }

        val amount = when {
            data.isNew -> {
                viewBinding.statusText.setGone()
                data.coinValue
            }
            data.isLocked -> {
                viewBinding.statusText.setGone()
                data.coinValue
            }
            !data.isEnabled && !data.isSelected -> {
                viewBinding.statusText.setVisible()
                viewBinding.statusText.setText(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                data.coinValue
            }
            else -> {
                viewBinding.statusText.setGone()
                data.coinValue
            }
        }


        if (amount % 100 == 0) {
            viewBinding.amountText.setText((amount / 100).toString())
        } else {
            viewBinding.amountText.setText((amount / 100f).toString())
        }

        viewBinding.root.setOnClickListener { onItemClick(data, it) }
    }

    private fun onItemClick(data: WalletItem, view: View) {
        selectedPosition = items.indexOf(data)
        clickListener?.onItemSelected(data)
    }
}
