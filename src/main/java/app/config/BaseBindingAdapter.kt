/*
 * Holds a mutable list of items and leaves it to subclasses to build and fill each row through a
 * view binding. onCreateViewHolder wraps the binding made by createBinding in a BindingViewHolder.
 * Binding passes items[position] to bindItem, or to bindItemWithPayloads when partial-update
 * payloads arrive. Changes to the list are only signalled to the RecyclerView through addItem,
 * setItems and addItems.
 */
package app.config

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAdapter<E, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {

    val items = mutableListOf<E>()

    var listener: ValueCallback<E>? = null

    var placeholder: String = ""

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun bindItem(viewBinding: VB, data: E)

    open fun bindItemWithPayloads(viewBinding: VB, data: E, payloads: MutableList<Any>) {
        bindItem(viewBinding, data)
    }

    fun addItem(data: E) {
        items.add(data)
        // After the add, the new item sits at the last index: going from 3 items to 4 notifies
        // position 3.
        notifyItemInserted(items.size - 1)
    }

    // Replaces the current items with the given list
    fun setItems(dataList: List<E>) {
        addItems(dataList, true)
    }

    fun addItems(dataList: List<E>, reset: Boolean) {
        if (reset) items.clear()
        items.addAll(dataList)
        // Signals a whole-set change whether or not reset cleared the list, so every visible row
        // is rebound.
        notifyDataSetChanged()
    }

    fun setOnListItemClickListener(onListItemClickListener: ValueCallback<E>?) {
        listener = onListItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        return BindingViewHolder(createBinding(parent, viewType))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        bindItem(holder.binding, items[position])
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind was requested.
        if (payloads.isEmpty()) {
            bindItem(holder.binding, items[position])
        } else {
            bindItemWithPayloads(holder.binding, items[position], payloads)
        }
    }

    fun getItem(position: Int): E? {
        // Positions at or past the end give null: with 3 items, position 3 returns null and
        // position 2 returns the last item.
        return if (position >= items.size) null else items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
