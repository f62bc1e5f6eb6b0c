package app.ads.autorefresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.databinding.FuncItemBinding
import app.util.setGone
import app.util.setVisible

class HomeFuncAdapter(
        context: Context,
        @JvmField val clickListener: FuncClickListener?
) : BaseBindingAdapter<HomeFuncData, FuncItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): FuncItemBinding {
        return FuncItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: FuncItemBinding, itemData: HomeFuncData) {
        viewBinding.iconView.setImageResource(itemData.funcIconRes)
        if (itemData.funcAdornRes == 0) {
            viewBinding.adornView.setGone()
        } else {
            viewBinding.adornView.setVisible()
            viewBinding.adornView.setImageResource(itemData.funcAdornRes)
        }
        viewBinding.titleView.text = itemData.funcTitle
        viewBinding.descView.text = itemData.funcDesc
        viewBinding.cardView.setCardBackgroundColor(itemData.bgColor)
        viewBinding.root.setOnClickListener { notifyFuncClick(this, itemData, it) }
    }

    companion object {
        private fun notifyFuncClick(adapter: HomeFuncAdapter, itemData: HomeFuncData, view: View) {
            adapter.clickListener?.onFuncClick(itemData.funcAlias)
        }
    }

}
