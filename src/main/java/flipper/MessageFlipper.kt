/*
 * Supplies single-line text views to an adapter view, one for each string in its own list.
 * setMessages replaces that list and notifies observers so the view rebuilds its items.
 */
package flipper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** Adapter for an AdapterViewFlipper: one line of text per message. */
class MessageFlipper(private val context: Context) : BaseAdapter() {
    private val messages = mutableListOf<String>()

    fun setMessages(list: List<String>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setMessages is called again.
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = messages.size

    /**
     * Indexes the internal list directly, so a position outside 0 until getCount throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): String = messages[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled TextView is reused with only its text replaced; a missing or non-TextView
        // convertView gets a new one-line, vertically centered TextView.
        val view = convertView as? TextView ?: TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
        }
        view.text = messages[position]
        return view
    }
}
