package schedule

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.util.TimeZone
import storage.FlagStore

/** Puts the app's daily reminder into the user's calendar, once (it needs the calendar permissions). */
object EventScheduler {
    private const val EVENT_ID_KEY = "calendar_event_id"
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /** Whether the calendar may be read and written. */
    @JvmStatic
    fun canInsertEvents(context: Context): Boolean =
        listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /** Asks for the calendar permissions; the activity's result handler schedules the events (request 12345). */
    @JvmStatic
    fun requestCalendarAccess(activity: Activity?) {
        activity ?: return
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), 12345
        )
    }

    /**
     * Adds a daily event named after the app, starting a day from now, with a reminder at its time. Does
     * nothing when one was added before, unless [replace] asks to add it again (the earlier one is removed).
     */
    @JvmStatic
    fun scheduleEvents(context: Context, replace: Boolean) {
        if (!canInsertEvents(context)) return
        val store = FlagStore.getInstance()
        val previous = store.getLong(EVENT_ID_KEY, -1L)
        if (previous >= 0) {
            if (!replace) return
            context.contentResolver.delete(eventUri(previous), null, null)
        }
        val calendarId = writableCalendarId(context) ?: return
        val start = System.currentTimeMillis() + DAY_MS
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, context.applicationInfo.loadLabel(context.packageManager).toString())
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
        }
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return
        val eventId = uri.lastPathSegment?.toLongOrNull() ?: return
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        store.putLong(EVENT_ID_KEY, eventId)
    }

    private fun eventUri(id: Long) = CalendarContract.Events.CONTENT_URI.buildUpon().appendPath(id.toString()).build()

    /** The first visible calendar the app may add events to. */
    private fun writableCalendarId(context: Context): Long? {
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ${CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR}",
            null, null
        )?.use { cursor -> if (cursor.moveToFirst()) return cursor.getLong(0) }
        return null
    }
}
