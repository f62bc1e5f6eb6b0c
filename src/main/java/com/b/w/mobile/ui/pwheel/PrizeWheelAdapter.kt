/*
 * Binds each PrizeWheelItem row to a treasure-box layout by mapping the item's integer status (0,
 * 1, 2 or any other value) to an image, a badge drawable, a text and a text color. createBinding
 * inflates the row layout without attaching it to the parent, and bindItem fills it in. A click on
 * the badge passes the item's needTimes to the optional listener. Values other than 0, 1 and 2 get
 * the same drawables and color as status 0.
 */
package com.b.w.mobile.ui.pwheel

import app.config.BaseBindingAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.pagewheel.PageRowBinding
import SyveNia.OnPrizeWheelTreasureBoxClickListener
import SyveNia.PrizeWheelItem

class PrizeWheelAdapter(
    context: Context,
    @JvmField val onPrizeWheelTreasureBoxClickListener: OnPrizeWheelTreasureBoxClickListener?
) : BaseBindingAdapter<PrizeWheelItem, PageRowBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): PageRowBinding {
        return PageRowBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * Every call sets the badge's click listener and enabled state again, and the listener keeps
     * this item's needTimes. For example, status 0 with needTimes 5 shows the locked image and
     * badge, the need-times text formatted with 5, and a disabled badge.
     */
    override fun bindItem(viewBinding: PageRowBinding, data: PrizeWheelItem) {
        viewBinding.iconFirst.setImageResource(getStatusImage(data.status))
        viewBinding.iconSecond.setImageResource(getStatusBadge(data.status))
        viewBinding.titleText.text = getStatusText(data.status, data.needTimes)
        viewBinding.titleText.setTextColor(context.resources.getColor(getStatusTextColor(data.status)))

        viewBinding.iconSecond.setOnClickListener {
            // When no listener was passed to the constructor, the click does nothing.
            onPrizeWheelTreasureBoxClickListener?.onTreasureBoxClick(data.needTimes)
        }
        // Only a box in status 1 can be clicked
        viewBinding.iconSecond.isEnabled = data.status == 1
    }

    /**
     * Only status 0 puts needTimes into the text; statuses 1 and 2 use fixed strings.
     */
    fun getStatusText(status: Int, needTimes: Int): String {
        return when (status) {
            0 -> context.resources.getString(R.string.treasure_box_need_times, needTimes)
            1 -> context.resources.getString(R.string.treasure_box_ready)
            2 -> context.resources.getString(R.string.treasure_box_opened)
            else -> context.resources.getString(R.string.treasure_box_need_times)
        }
    }

    fun getStatusTextColor(status: Int): Int {
        return when (status) {
            0 -> R.color.treasure_box_locked_text
            1 -> R.color.treasure_box_ready_text
            2 -> R.color.treasure_box_opened_text
            else -> R.color.treasure_box_locked_text
        }
    }

    /**
     * Statuses 1 and 2 share the unlocked background.
     */
    fun getStatusBackground(status: Int): Int {
        return when (status) {
            0 -> R.drawable.treasure_box_bg_locked
            1 -> R.drawable.treasure_box_bg_unlocked
            2 -> R.drawable.treasure_box_bg_unlocked
            else -> R.drawable.treasure_box_bg_locked
        }
    }

    fun getStatusImage(status: Int): Int {
        return when (status) {
            0 -> R.drawable.treasure_box_locked
            1 -> R.drawable.treasure_box_ready
            2 -> R.drawable.treasure_box_opened
            else -> R.drawable.treasure_box_locked
        }
    }

    fun getStatusBadge(status: Int): Int {
        return when (status) {
            0 -> R.drawable.treasure_box_button_locked
            1 -> R.drawable.treasure_box_button_ready
            2 -> R.drawable.treasure_box_button_opened
            else -> R.drawable.treasure_box_button_locked
        }
    }
}
