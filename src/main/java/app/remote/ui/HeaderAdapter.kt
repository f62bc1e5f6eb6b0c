/*
 * Position 0 holds the header, and each list entry follows it one place later, so the item count
 * is the list size plus one and an empty list still shows the header. The header holder wraps the
 * view given to the constructor instead of inflating one.
 */
package app.remote.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.query.DeviceInfo
import app.config.ValueCallback
import app.ui.binding.ItemBinding

/** The brand list: [header] (the hot brands) first, then one row per brand; a tap reports the brand. */
class HeaderAdapter(
    private val items: List<DeviceInfo?>,
    private val header: View,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ValueCallback<DeviceInfo?>? = null

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private class ItemHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_ITEM

    override fun getItemCount(): Int = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) Holder(header)
        else ItemHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders get no binding, because their view arrives ready-made from the
        // constructor.
        if (holder !is ItemHolder) return
        // Positions are shifted by one for the header. With three brands, positions 1 to 3 read
        // items[0] to items[2].
        val item = items[position - 1]
        holder.binding.nameText.text = item?.name
        // The listener is read at tap time, so a listener set after binding still receives taps.
        holder.binding.itemContainer.setOnClickListener { onItemClickListener?.onValue(item) }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
