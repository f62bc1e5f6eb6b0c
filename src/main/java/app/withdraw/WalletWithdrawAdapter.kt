package app.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.progress.binding.WalletWithdrawItemBinding
import com.b.w.mobile.ui.core.R
import app.config.BaseBindingAdapter
import app.strings.StringDecoder
import app.util.Toaster
import app.util.AppConfig as NumberUtils

class WalletWithdrawAdapter(
    context: Context,
    private val onWalletWithdrawClickListener: WalletItemCallback?
) : BaseBindingAdapter<WalletItemData?, WalletWithdrawItemBinding>(context) {

    override fun bindItem(viewBinding: WalletWithdrawItemBinding, data: WalletItemData?) {
        viewBinding.tvWalletWithdrawItemCashNum.text = context.getString(
            R.string.BzB765zzzz3,
            NumberUtils.roundDouble((data?.coinValue ?: 0) / 10000f, 2).toString()
        )
        viewBinding.tvWalletWithdrawItemCost.text =
            context.getString(R.string.Bzz477z2zBz, data?.coinValue)
        viewBinding.btnWalletWithdrawItem.setOnClickListener {
            // 如果還有一筆沒領 就不能拿錢
            val index = items.indexOf(data)
            var needClaim = 0
            if (index > 0) {
                repeat(index) { i ->
                    if (items[i]?.remain == 1) {
                        needClaim++
                    }
                }
            }
            if (needClaim > 0) {
                Toaster.show(StringDecoder.decode("", ""))
                return@setOnClickListener
            }
            onWalletWithdrawClickListener?.onWithdrawClick(data)
        }
        if (data != null && data.remain == 1) {
            viewBinding.btnWalletWithdrawItem.setImageResource(R.drawable.Hnn4161nnHn)
            viewBinding.btnWalletWithdrawItem.isEnabled = true
            viewBinding.ivWalletWithdrawItemRp.setImageResource(R.drawable.Hcc703c2Hcc)
        } else {
            viewBinding.btnWalletWithdrawItem.setImageResource(R.drawable.Ho1oooH817o)
            viewBinding.btnWalletWithdrawItem.isEnabled = false
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WalletWithdrawItemBinding {
        return WalletWithdrawItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    // 將當前的 reduce 當前的廣告觀看次數 (根據當前的項目)
    fun resetAndFindNext(flag: String?): WalletItemData? {
        try {
            val data = items.find { it?.additional?.flagName == flag }
            var nextData: WalletItemData? = null
            val beforeCount: Int = data?.additional?.needViewCount ?: 0
            AdViewCountStore.reduceAdViewCount(beforeCount)
            if (data != null) {
                data.remain = 0
                notifyItemChanged(items.indexOf(data))
            }
            if (items.size > items.indexOf(data) + 1) {
                nextData = items[items.indexOf(data) + 1]
            }
            return nextData
        } catch (e: Exception) {
        }
        return null
    }
}
