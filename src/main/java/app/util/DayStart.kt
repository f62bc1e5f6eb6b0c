package app.util

import java.util.Calendar

/** Start (00:00 local time) of the day that holds [time], in milliseconds; the key of per-day counters. */
fun startOfHour(time: Long): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/** The same day start, called on the time. */
@JvmName("startOfHourOf")
fun Long.startOfHour(): Long = startOfHour(this)
