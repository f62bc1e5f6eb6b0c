/*
 * Holds one chat-list row: image resource id, name and last-message text.
 */
package app.chatlist

data class ChatInfo(val imageResId: Int, val name: String, val lastMessage: String) {
    override fun toString(): String {
        return "SimpleChatInfo(imageResId=$imageResId, name=$name, lastMessage=$lastMessage)"
    }
}
