package app.cache

import app.chatlist.ChatMessage
import androidx.room.Dao
import androidx.room.Query

@Dao
interface MessageDao {

    @Query("SELECT * FROM group_message WHERE _id<=:id")
    fun getMessagesUpTo(id:Int):List<ChatMessage>

    @Query("UPDATE group_message SET type=6 WHERE _id=:id")
    fun markRecalled(id:Int)

    @Query("SELECT * FROM group_message WHERE _id=:id")
    fun getMessageById(id:Int):List<ChatMessage>

}
