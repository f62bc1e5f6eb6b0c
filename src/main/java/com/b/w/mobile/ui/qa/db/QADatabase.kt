/*
 * Room database with one table of Question entities at version 1, reached through getQuestionDao.
 */
package com.b.w.mobile.ui.qa.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.qa.cache.QuestionDao
import app.qa.cache.Question as QuestionEntity

@Database(entities = [QuestionEntity::class], version = 1, exportSchema = false)
abstract class QADatabase : RoomDatabase() {
    abstract fun getQuestionDao(): QuestionDao
}
