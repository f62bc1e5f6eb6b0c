package crossword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseItemAdapter
import app.databinding.ItemTextBinding

class TextItemAdapter(context: Context) : BaseItemAdapter<String, ItemTextBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int) =
        ItemTextBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bind(viewBinding: ItemTextBinding, data: String) = with(viewBinding) {
        textView.text = data
        container.setOnClickListener { listener?.onValue(data) }
    }
}
