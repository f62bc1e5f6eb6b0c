package com.b.w.mobile.ui.core.wallet

import androidx.room.Database
import androidx.room.RoomDatabase
import app.withdraw.PageDao
import app.withdraw.WalletItem

@Database(entities = [WalletItem::class], version = 1, exportSchema = false)
    abstract class WithdrawItemDatabase : RoomDatabase() {
        abstract fun withdrawItemDao(): PageDao
}
