/*
 * Room lookup of Idiom rows by their id.
 */
package data.dao

import androidx.room.Dao
import androidx.room.Query

/** Reads crossword levels (EntryDaoImpl). */
@Dao
interface EntryDao {
    /**
     * Returns an empty list if no row matches, and at most one row, since id is Idiom's primary
     * key.
     */
    @Query("SELECT * FROM Idiom WHERE id = :cid")
    fun findEntries(cid: Int): List<Idiom>
}
