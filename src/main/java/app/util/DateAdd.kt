package app.util

import java.util.Calendar

/** [timeMillis] plus [hours] hours. */
fun addHours(timeMillis: Long, hours: Int): Long = timeMillis + hours * 3_600_000L

/** [timeMillis] plus [years] calendar years (local time). */
fun addYears(timeMillis: Long, years: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    calendar.add(Calendar.YEAR, years)
    return calendar.timeInMillis
}
