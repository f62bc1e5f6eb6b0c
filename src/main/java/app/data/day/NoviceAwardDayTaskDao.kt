package app.data.day

import kotlinx.coroutines.flow.Flow

/** Access to the novice award tasks; implemented by [DayDaoImpl]. */
interface NoviceAwardDayTaskDao {
    /** Number of completed tasks of the plan [dayMode]. */
    fun observeCount(dayMode: Int): Flow<Int>

    /** The tasks of the plan [dayMode]. */
    fun observeDays(dayMode: Int): Flow<List<NoviceAwardDayTask>>

    /** Updates the tasks of the plan [startInclusive] up to day [endInclusive]. */
    suspend fun deleteRange(startInclusive: Int, endInclusive: Int)

    suspend fun updateEntry(entity: NoviceAwardDayTask)
}
