/*
 * Room database over the Idiom table at schema version 1, accessed through EntryDao.
 */
package com.b.w.mobile.ui.crossword.db

import data.dao.EntryDao
import data.dao.Idiom

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Idiom::class], version = 1, exportSchema = false)
abstract class IdiomDatabase : RoomDatabase() {
    abstract fun entryDao(): EntryDao
}
