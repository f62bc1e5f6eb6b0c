/*
 * Turns nullable DeviceInfo items into ItemBinding rows that show each name and pass a tapped item
 * to the listener inherited from BaseBindingAdapter.
 */
package app.remote.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.brand.query.DeviceInfo
import app.config.BaseBindingAdapter
import app.ui.binding.ItemBinding

class ItemAdapter(context: Context) : BaseBindingAdapter<DeviceInfo?, ItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        // Parent is given only for layout params; attachToRoot false leaves adding the view to the
        // caller.
        return ItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemBinding, data: DeviceInfo?) {
        // A null item yields a null name, which TextView shows as empty text.
        viewBinding.nameText.setText(data?.name)
        // Rebinding replaces the click listener, so a reused row reports its current item.
        viewBinding.itemContainer.setOnClickListener { onItemClick(data, it) }
    }

    // Forwards the clicked item to the adapter's listener, if one is set.
    private fun onItemClick(data: DeviceInfo?, view: View?) {
        listener?.onValue(data)
    }
}
