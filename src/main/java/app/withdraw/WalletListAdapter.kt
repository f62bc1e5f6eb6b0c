package app.withdraw

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.progress.binding.WalletItemBinding
import app.strings.StringDecoder
import app.util.setVisible
import com.b.w.mobile.ui.core.R
import java.text.DecimalFormat

class WalletListAdapter(
    context: Context,
    private val itemCallback: WithdrawItemCallback?
) : BaseBindingAdapter<WalletItem, WalletItemBinding>(context) {

    var selectedIndex = 0

    override fun createBinding(parent: ViewGroup, viewType: Int): WalletItemBinding {
        return WalletItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WalletItemBinding, data: WalletItem) {
        val remain = data.coinValue
        if (this.selectedIndex == this.items.indexOf(data)) {
            viewBinding.container.setBackgroundResource(R.drawable.C5179tttttC)
            viewBinding.statusText.setTextColor(this.context.resources.getColor(R.color.B3bbb463bbB))
            viewBinding.statusText.setBackground(this.context.resources.getDrawable(R.drawable.C224ttC5ttt))
        } else {
            viewBinding.container.setBackgroundResource(R.drawable.C322ccccc9C)
            viewBinding.statusText.setTextColor(
                Color.parseColor(
                    StringDecoder.decode("", "")
                )
            )
            viewBinding.statusText.setBackground(this.context.resources.getDrawable(R.drawable.C135mCmm1mm))
        }
        if (data.isNew) {
            viewBinding.statusText.setVisible()
            viewBinding.statusText.setText(
                StringDecoder.decode("", "")
            )
        } else if (data.isLocked) {
            viewBinding.statusText.setVisible()
            viewBinding.statusText.setText(
                StringDecoder.decode("", "")
            )
        } else if (!data.isEnabled && !data.isSelected) {
            viewBinding.statusText.setVisible()
            if (remain > 30) {
                viewBinding.statusText.setText(
                    StringDecoder.decode("", "")
                )
            } else {
                viewBinding.statusText.setText(
                    StringDecoder.decode("", "")
                )
            }
        } else {
            viewBinding.statusText.setVisible()
            viewBinding.statusText.setText(
                StringDecoder.decode("", "")
            )
        }

        // The stored amount is in hundredths
        if (remain > 30) {
            val decimalFormat = DecimalFormat(
                StringDecoder.decode("", "")
            )
            viewBinding.valueText.setText(decimalFormat.format(remain.toFloat() / 100.0f))
        } else {
            viewBinding.valueText.setText((remain.toFloat() / 100.0f).toString())
        }

        viewBinding.container.setOnClickListener(View.OnClickListener { view ->
            this@WalletListAdapter.selectItem(data, view)
        })
    }

    fun selectItem(item: WalletItem, view: View?) {
        this.selectedIndex = this.items.indexOf(item)
        if (this.itemCallback != null) {
            this.itemCallback.onItemSelected(item)
        }
    }
}
