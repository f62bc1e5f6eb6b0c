package app.withdraw

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import binding.WalletV2ItemBinding
import com.b.w.mobile.ui.core.R
import app.config.BaseBindingAdapter
import app.strings.StringDecoder
import app.util.setGone
import app.util.setVisible

class WalletV2Adapter(
    context: Context,
    private val onWalletV2ListClickListener: WithdrawItemCallback?
) : BaseBindingAdapter<WalletItem, WalletV2ItemBinding>(context) {

    var selectedPosition: Int = 0

    override fun bindItem(viewBinding: WalletV2ItemBinding, data: WalletItem) {
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.root.setBackgroundResource(R.drawable.C3Cr310rrrr)
            viewBinding.tvWalletV2ItemTitle.setTextColor(
                Color.parseColor(
                    StringDecoder.decode("", "")
                )
            )
            viewBinding.ivWalletV2ItemSelected.setVisible()
        } else {
            viewBinding.root.setBackgroundResource(R.drawable.C2ccc681ccC)
            viewBinding.tvWalletV2ItemTitle.setTextColor(
                Color.parseColor(
                    StringDecoder.decode("", "")
                )
            )
            viewBinding.ivWalletV2ItemSelected.setGone()
        }
        val rate: Int
        when {
            data.isNew -> {
                viewBinding.tvWalletV2ItemStatus.setGone()
                viewBinding.tvWalletV2ItemTitle.text =
                    StringDecoder.decode("", "")
                rate = data.coinValue
            }

            data.isLocked -> {
                viewBinding.tvWalletV2ItemStatus.setVisible()
                viewBinding.tvWalletV2ItemStatus.text =
                    StringDecoder.decode("", "")
                viewBinding.tvWalletV2ItemTitle.text =
                    StringDecoder.decode("", "")
                rate = data.coinValue
            }

            else -> {
                if (!data.isEnabled && !data.isSelected) {
                    viewBinding.tvWalletV2ItemStatus.setVisible()
                    viewBinding.tvWalletV2ItemStatus.text =
                        StringDecoder.decode("", "")
                    viewBinding.tvWalletV2ItemTitle.text =
                        StringDecoder.decode("", "")
                } else {
                    viewBinding.tvWalletV2ItemStatus.setVisible()
                    viewBinding.tvWalletV2ItemStatus.text =
                        StringDecoder.decode("", "")
                    viewBinding.tvWalletV2ItemTitle.text =
                        StringDecoder.decode("", "")
                }
                rate = data.coinValue
            }
        }
        if (rate % 100 == 0) {
            viewBinding.tvWalletV2ItemValue.text = (rate / 100).toString()
        } else {
            viewBinding.tvWalletV2ItemValue.text = (rate / 100f).toString()
        }
        viewBinding.root.setOnClickListener {
            selectedPosition = items.indexOf(data)
            onWalletV2ListClickListener?.onItemSelected(data)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WalletV2ItemBinding {
        return WalletV2ItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
