package app.remote.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.ui.binding.LetterBadgeBinding

class TextItemAdapter(context: Context) : BaseBindingAdapter<String, LetterBadgeBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): LetterBadgeBinding {
        return LetterBadgeBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: LetterBadgeBinding, data: String) {
        viewBinding.letter.text = data
        viewBinding.root.setOnClickListener { v -> dispatchItemClick(data, v) }
    }

    private fun dispatchItemClick(data: String, v: View?) {
        listener?.onValue(data)
    }

}
