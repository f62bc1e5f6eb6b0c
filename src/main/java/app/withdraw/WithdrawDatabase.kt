package app.withdraw

import androidx.room.Room
import app.util.AppContextHolder
import com.b.w.mobile.ui.core.wallet.WithdrawItemDatabase

/** Opens the wallet item database once, on first use, and hands out its DAO. */
object WithdrawDatabase {
    private const val NAME = "withdraw_item.db"

    private val database: WithdrawItemDatabase by lazy {
        Room.databaseBuilder(AppContextHolder.appContext!!, WithdrawItemDatabase::class.java, NAME).build()
    }

    fun dao(): PageDao = database.withdrawItemDao()
}
