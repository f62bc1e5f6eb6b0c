package app.withdraw

import kotlinx.coroutines.flow.Flow

/** DAO of the wallet items (Room; implemented by PageDaoImpl). */
interface PageDao {
    suspend fun insert(item: WalletItem)

    suspend fun delete(item: WalletItem)

    suspend fun update(item: WalletItem)

    /** All items, again on every change of the table. */
    fun getAll(): Flow<List<WalletItem>>

    /** The items with the given flag. */
    fun loadByFlag(flag: String?): List<WalletItem>
}
