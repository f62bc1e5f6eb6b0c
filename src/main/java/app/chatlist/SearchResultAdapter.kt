package app.chatlist

import analytics.events.EventTracker
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.databinding.ItemResultBinding
import app.strings.StringDecoder

class SearchResultAdapter(context: Context) :
        BaseBindingAdapter<ChatInfo, ItemResultBinding>(context) {

    companion object {
        private fun openResult(chat: ChatInfo, adapter: SearchResultAdapter, view: View) {
            EventTracker.trackEvent(StringDecoder.decode("",
                    ""))
            MessageActivity.start(
                    chat.name,
                    chat.imageResId,
                    adapter.items.indexOf(chat),
                    adapter.context)
        }
    }

    // Colors each marked keyword range, from its start marker through its end marker.
    fun highlightKeyword(text: String): SpannableString {
        val spannable = SpannableString(text)
        var index = 0

        while (true) {
            val keywordStartIndex = text.indexOf(
                StringDecoder.decode("", ""),
                index
            )
            val keywordEndIndex = text.indexOf(
                StringDecoder.decode("", ""),
                keywordStartIndex
            )

            if (keywordStartIndex < 0 || keywordEndIndex < 0) break

            spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode("",
                            ""))),
                    keywordStartIndex,
                    keywordEndIndex + 1,
                    18)

            index = keywordEndIndex
        }

        return spannable
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemResultBinding {
        return ItemResultBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemResultBinding, data: ChatInfo) {
        viewBinding.icon.setImageResource(data.imageResId)
        viewBinding.name.text = data.name
        viewBinding.lastMessage.text = highlightKeyword(data.lastMessage)
        viewBinding.root.setOnClickListener { openResult(data, this, it) }
    }
}
