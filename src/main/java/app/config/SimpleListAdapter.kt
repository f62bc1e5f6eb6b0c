/*
 * A RecyclerView adapter over an in-memory list whose subclasses create the view binding and bind
 * rows by position. onCreateViewHolder wraps the binding in a BindingHolder, and both
 * onBindViewHolder overloads forward only the position, so subclasses read items themselves.
 * addItem, addItems and replaceItems change the list and then send the matching notification.
 */
package app.config

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SimpleListAdapter<E, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<BindingHolder<VB>>() {

    /**
     * Every row comes from this list, so editing it directly skips any notify call.
     */
    val items = arrayListOf<E>()

    var listener: ValueCallback<E>? = null

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    /**
     * This receives a position rather than the item, so implementations look up items[position]
     * themselves.
     */
    abstract fun bindItem(viewBinding: VB, position: Int)

    /**
     * The default ignores the payloads and does a full rebind by position.
     */
    open fun bindItemWithPayloads(viewBinding: VB, position: Int, payloads: MutableList<Any>) {
        bindItem(viewBinding, position)
    }

    fun addItem(data: E) {
        items.add(data)
        notifyItemInserted(items.size - 1)
    }

    // Appends to the current items without clearing them
    fun setItems(dataList: List<E>) {
        addItems(dataList, false)
    }

    fun addItems(dataList: List<E>, reset: Boolean) {
        if (reset) items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * This behaves like addItems(dataList, true), clearing the list before refilling it and
     * refreshing every row.
     */
    fun replaceItems(dataList: List<E>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setOnListItemClickListener(onListItemClickListener: ValueCallback<E>?) {
        listener = onListItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        return BindingHolder(createBinding(parent, viewType))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bindItem(holder.binding, position)
    }

    override fun onBindViewHolder(
        holder: BindingHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            bindItem(holder.binding, position)
        } else {
            bindItemWithPayloads(holder.binding, position, payloads)
        }
    }

    fun getItem(position: Int): E? {
        // With 3 items, position 3 returns null instead of throwing.
        return if (position >= items.size) null else items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
