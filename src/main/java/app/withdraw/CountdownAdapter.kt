package app.withdraw

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.cancel.UserAccountManager
import app.config.BaseBindingAdapter
import app.progress.binding.CountdownItemBinding
import app.strings.StringDecoder
import app.util.setGone

class CountdownAdapter(context: Context) :
    BaseBindingAdapter<WithdrawLevelData, CountdownItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): CountdownItemBinding {
        return CountdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: CountdownItemBinding, item: WithdrawLevelData) {
        holder.levelText.text = "${item.level} (${item.cnt}个视频)"
        holder.rateText.text = "${item.rate}%"
        holder.levelText.restoreTextColor()
        holder.rateText.restoreTextColor()

        // Highlight the level whose range contains the current count
        if (UserAccountManager.getAdCount() >= item.cnt && items.indexOf(item) != items.size - 1 && UserAccountManager.getAdCount() < items[items.indexOf(item) + 1].cnt) {
            holder.levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            holder.rateText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        } else if (UserAccountManager.getAdCount() >= item.cnt && items.indexOf(item) == items.size - 1) {
            holder.levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            holder.rateText.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        }

        if (items.indexOf(item) == items.size - 1) {
            holder.divider.setGone()
            if (UserAccountManager.getAdCount() >= item.cnt) {
                holder.levelText.highlightText()
                holder.rateText.highlightText()
            }
        } else {
            if (UserAccountManager.getAdCount() >= item.cnt && UserAccountManager.getAdCount() < items[items.indexOf(item) + 1].cnt) {
                holder.levelText.highlightText()
                holder.rateText.highlightText()
            }
        }
    }

    fun TextView.highlightText() {
        setTextColor(Color.parseColor(StringDecoder.decode("", "")))
    }

    private fun TextView.restoreTextColor() {
        val original = tag as? ColorStateList ?: textColors.also { tag = it }
        setTextColor(original)
    }
}
