/*
 * Room lookup of the word column of Word rows by id.
 */
package data.dao

import androidx.room.Dao
import androidx.room.Query

/** Reads candidate words (NameDaoImpl). */
@Dao
interface NameDao {
    /**
     * Returns an empty list when nothing matches, and at most one string, since id is Word's
     * primary key.
     */
    @Query("SELECT word FROM Word WHERE id = :cid")
    fun findNames(cid: Int): List<String>
}
