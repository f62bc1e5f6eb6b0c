package crossword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.databinding.ItemTextBinding

class TextItemAdapter(context: Context) : BaseBindingAdapter<String, ItemTextBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int) =
        ItemTextBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: ItemTextBinding, data: String) = with(viewBinding) {
        textView.text = data
        container.setOnClickListener { listener?.onValue(data) }
    }
}
