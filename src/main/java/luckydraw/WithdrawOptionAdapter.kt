package luckydraw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.progress.binding.WithdrawItemBinding
import app.strings.StringDecoder
import app.util.setGone
import app.util.setVisible
import ads.log.AdLogHub.Logger
import com.b.w.mobile.ui.core.R

class WithdrawOptionAdapter(context: Context) :
    BaseBindingAdapter<LuckyDrawWithdrawData, WithdrawItemBinding>(context) {
    @JvmField
    var selectedIndex = -1

    fun setSelectedIndex(selectIndex: Int) {
        Logger.log("selectIndex:" + selectIndex)
        if (selectedIndex != selectIndex) {
            val old = selectedIndex
            selectedIndex = selectIndex
            //刷新上一次选中的和这一次选中的
            if (old >= 0) {
                notifyItemChanged(old, 1)
            }
            if (selectIndex >= 0) {
                notifyItemChanged(selectIndex, 1)
            }
        }
    }

    override fun bindItem(viewBinding: WithdrawItemBinding, data: LuckyDrawWithdrawData) {
        if (data.cashNum == 0) {
            viewBinding.amountText.text = StringDecoder.decode("", "")
        } else if (data.cashNum % 100 == 0) {
            viewBinding.amountText.text = (data.cashNum / 100).toString()
        } else {
            viewBinding.amountText.text = (data.cashNum / 100.0f).toString()
        }

        if (data.enable) {
            viewBinding.indicatorView.setVisible()
        } else {
            viewBinding.indicatorView.setGone()
        }
        if (selectedIndex == items.indexOf(data)) {
            viewBinding.itemImage.setImageResource(R.drawable.v1_6_withdraw_item_selected)
        } else {
            viewBinding.itemImage.setImageResource(R.drawable.v1_6_withdraw_item)
        }
    }

    override fun bindItemWithPayloads(viewBinding: WithdrawItemBinding, data: LuckyDrawWithdrawData, payloads: MutableList<Any>) {
        if (selectedIndex == items.indexOf(data)) {
            viewBinding.itemImage.setImageResource(R.drawable.v1_6_withdraw_item_selected)
        } else {
            viewBinding.itemImage.setImageResource(R.drawable.v1_6_withdraw_item)
        }

    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WithdrawItemBinding {
        return WithdrawItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
