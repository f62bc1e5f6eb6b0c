package app.chatlist

import android.app.Application

import app.config.StringViewModel
import app.strings.StringDecoder
import com.b.w.mobile.ui.gchat.R

import kotlinx.coroutines.flow.MutableStateFlow

class ChatListViewModel(application: Application) : StringViewModel(application) {
    /**
     * Starts with one entry whose icon and name come from resources and whose last message is
     * produced by StringDecoder at construction time.
     */
    private val _items: MutableStateFlow<MutableList<ChatInfo>> = MutableStateFlow(
        mutableListOf(
            ChatInfo(R.drawable.iconSix, getApplication<Application>().resources.getString(R.string.textTwo), StringDecoder.getString(
                "PYT9uNWL3neF6fc8i+iI3Nm3hpu90deC34SpPtXewIbq5zw=\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"))
        )
    )
    /**
     * Exposes the same mutable flow, so outside callers can replace the value or mutate the list
     * as well.
     */
    val items: MutableStateFlow<MutableList<ChatInfo>> get() = _items

    // Replaces the current list with a copy that has the new entry appended, so the flow emits.
    fun addChatEntry(appNameResId: Int, appIconResId: Int) {
        // Throws Resources.NotFoundException if the id is not a string resource.
        val appName = getApplication<Application>().resources.getString(appNameResId)
        _items.value = (_items.value +
            ChatInfo(appIconResId, appName, appName + "：[红包]")
        ).toMutableList()
    }
}
