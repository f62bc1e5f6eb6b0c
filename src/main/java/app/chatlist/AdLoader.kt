package app.chatlist

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.cache.MessageDatabaseHolder
import app.config.StringViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.FlagStore

/**
 * View model of the group chat page: plays the scripted messages of the prepopulated message
 * database one after another, following each message's `next`, and stops at a red packet until it
 * is claimed. How far a group got is kept in the key-value store.
 */
class AdLoader(application: Application) : StringViewModel(application) {

    /** The messages already shown, emitted once when the page opens. */
    val messages = MutableStateFlow<List<ChatMessage>?>(null)

    /** Each message that arrives after that. */
    val newMessage = MutableStateFlow<ChatMessage?>(null)

    /** (list position, new type) of a message whose type changed, e.g. a claimed red packet. */
    val typeChanges = MutableStateFlow<Pair<Int, Int>?>(null)

    private var group = 0

    fun load(group: Int, title: String) {
        this.group = group
        viewModelScope.launch {
            val lastId = FlagStore.getInstance().getInt(progressKey(), FIRST_MESSAGE_ID)
            val history = withContext(Dispatchers.IO) { MessageDatabaseHolder.dao.getMessagesUpTo(lastId) }
            messages.value = history
            val last = history.lastOrNull() ?: return@launch
            if (last.type != RED_PACKET) playFrom(last.next)
        }
    }

    /** Marks the red packet [messageId] at list [position] as opened and plays on. */
    fun claimReward(messageId: Int, position: Int) {
        viewModelScope.launch {
            val message = withContext(Dispatchers.IO) {
                MessageDatabaseHolder.dao.markRecalled(messageId)
                MessageDatabaseHolder.dao.getMessageById(messageId).firstOrNull()
            }
            typeChanges.value = position to OPENED_RED_PACKET
            playFrom(message?.next)
        }
    }

    private suspend fun playFrom(nextId: Int?) {
        var next = nextId
        while (next != null && next > 0) {
            delay(MESSAGE_INTERVAL_MS)
            val message = withContext(Dispatchers.IO) {
                MessageDatabaseHolder.dao.getMessageById(next!!).firstOrNull()
            } ?: return
            newMessage.value = message
            FlagStore.getInstance().putInt(progressKey(), message.itemId ?: return)
            if (message.type == RED_PACKET) return
            next = message.next
        }
    }

    private fun progressKey() = "group_message_progress_$group"

    private companion object {
        const val FIRST_MESSAGE_ID = 1
        const val RED_PACKET = 2
        const val OPENED_RED_PACKET = 6
        const val MESSAGE_INTERVAL_MS = 1500L
    }
}
