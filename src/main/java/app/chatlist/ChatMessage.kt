/*
 * Maps each row of the Room table group_message to a message record, with several properties
 * stored under different column names.
 */
package app.chatlist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "group_message")
data class ChatMessage(
    @field:PrimaryKey(autoGenerate = true) @field:ColumnInfo(name = "_id") val itemId: Int?,
    val next: Int?,
    var type: Int?,
    val name: String?,
    @field:ColumnInfo(name = "npc_face") val avatarPath: String?,
    @field:ColumnInfo(name = "desc_text") val message: String?,
    @field:ColumnInfo(name = "desc_url") val messageUrl: String?
) {
    override fun toString(): String {
        return "SimpleChatMessage(id=$itemId, next=$next, type=$type, name=$name, avatar=$avatarPath, message=$message, messageUrl=$messageUrl)"
    }
}
