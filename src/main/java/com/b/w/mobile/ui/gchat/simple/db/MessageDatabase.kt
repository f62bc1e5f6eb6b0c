/*
 * Declares a Room database that stores ChatMessage rows; Room generates the implementation,
 * including the messageDao accessor.
 */
package com.b.w.mobile.ui.gchat.simple.db

import app.chatlist.ChatMessage
import app.cache.MessageDao
import org.jetbrains.annotations.NotNull
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing ChatMessage's columns requires raising version and supplying a migration.
 */
@Database(entities = [ChatMessage::class], version = 1, exportSchema = false)
abstract class MessageDatabase : RoomDatabase() {
    @NotNull
    abstract fun messageDao(): MessageDao
}
