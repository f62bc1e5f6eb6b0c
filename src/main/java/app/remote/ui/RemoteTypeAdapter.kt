/*
 * Fills one row per RemoteType with that item's image and name, and hands a tapped row's item to
 * the adapter's listener.
 */
package app.remote.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.ui.binding.RemoteTypeItemBinding
import com.b.w.mobile.ui.remotectrl.RemoteType

class RemoteTypeAdapter(context: Context) : BaseBindingAdapter<RemoteType, RemoteTypeItemBinding>(context) {

    /**
     * The parent is passed only for its layout params; false leaves attaching the view to the
     * adapter machinery.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): RemoteTypeItemBinding
            = RemoteTypeItemBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: RemoteTypeItemBinding, data: RemoteType) {
        viewBinding.run {
            icon.setImageResource(data.typeImage)
            label.setText(data.typeName)
            // Forwards the clicked item to the registered listener, if any
            root.setOnClickListener { listener?.onValue(data) }
        }
    }

}
