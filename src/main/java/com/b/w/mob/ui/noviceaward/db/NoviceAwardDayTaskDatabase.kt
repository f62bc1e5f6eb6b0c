package com.b.w.mob.ui.noviceaward.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.day.NoviceAwardDayTask
import app.data.day.NoviceAwardDayTaskDao

@Database(entities = [NoviceAwardDayTask::class], version = 1, exportSchema = false)
abstract class NoviceAwardDayTaskDatabase : RoomDatabase() {
    abstract fun getDayTaskDao(): NoviceAwardDayTaskDao
}
