package app.chatlist

/** The chat page, asked by its message list to open the red packet [messageId] at [position]. */
interface MessageScreen {
    fun requestReward(messageId: Int, position: Int)
}
