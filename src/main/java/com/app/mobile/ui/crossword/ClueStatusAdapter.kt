package com.app.mobile.ui.crossword

import app.config.BaseBindingAdapter
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import crossword.CrossLevelData as ClueItem
import crossword.ClueState
import databinding.ItemClueBinding
import app.strings.StringDecoder

class ClueStatusAdapter(context: Context) : BaseBindingAdapter<ClueItem, ItemClueBinding>(context) {
    override fun bindItem(viewBinding: ItemClueBinding, data: ClueItem) {
        viewBinding.labelText.visibility = if (data.reward) View.GONE else View.VISIBLE
        viewBinding.numberText.visibility = if (data.reward) View.GONE else View.VISIBLE
        viewBinding.rewardView.visibility = if (data.reward) View.VISIBLE else View.GONE
        viewBinding.numberText.text = data.level.toString()
        // Three-digit levels get a smaller text size to fit the cell
        if (data.level >= 100) {
            viewBinding.numberText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dimenLargeText)
            )
        } else {
            viewBinding.numberText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dimenSmallText)
            )
        }
        when (data.levelStatus) {
            ClueState.ANSWERED -> {
                viewBinding.iconView.setImageResource(R.drawable.drawableAnswered)
                viewBinding.numberText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                viewBinding.labelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }

            ClueState.CURRENT -> {
                viewBinding.iconView.setImageResource(R.drawable.drawableCurrent)
                viewBinding.numberText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                viewBinding.labelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }

            ClueState.UNANSWERED -> {
                viewBinding.iconView.setImageResource(R.drawable.drawableUnanswered)
                viewBinding.numberText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                viewBinding.labelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            }

            else -> {}
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemClueBinding {
        return ItemClueBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
