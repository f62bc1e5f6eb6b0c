/*
 * Room database over the Word table at schema version 1, accessed through NameDao.
 */
package com.b.w.mobile.ui.crossword.db

import data.dao.NameDao
import data.dao.Word

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Word::class], version = 1, exportSchema = false)
abstract class WordDatabase : RoomDatabase() {
    abstract fun nameDao(): NameDao
}
