package app.checkin

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.time.ServerClock
import app.util.startOfHour
import storage.FlagStore

/**
 * The 7-day check-in in the key-value store: when the cycle started, the days signed, the video
 * chances left and the amount (cents) collected toward the [TARGET].
 */
object SignInStore {
    private const val KEY_START = "sign_in_cycle_start"
    private const val KEY_HISTORY = "sign_in_history"
    private const val KEY_REMAINING = "sign_in_remaining"
    private const val KEY_TOTAL = "sign_in_total"

    private const val CYCLE_DAYS = 7
    private const val DAILY_CHANCES = 5
    private const val DAY_MILLIS = 24 * 3600 * 1000L

    /** Amount (cents) the progress bar runs to. */
    const val TARGET = 10000L

    /** Starts a new 7-day cycle today, with no day signed. */
    fun startCycle() {
        FlagStore.getInstance().putLong(KEY_START, startOfHour(ServerClock.elapsedMillis()))
        FlagStore.getInstance().putString(KEY_HISTORY, "")
    }

    /** Whole days since the cycle started (0 on its first day). */
    fun getDaysSinceStart(): Int {
        val start = FlagStore.getInstance().getLong(KEY_START, 0L)
        if (start == 0L) return 0
        return ((startOfHour(ServerClock.elapsedMillis()) - start) / DAY_MILLIS).toInt()
    }

    fun getExpireDays(): Int = (CYCLE_DAYS - getDaysSinceStart()).coerceAtLeast(0)

    fun isExpired(): Boolean = getDaysSinceStart() >= CYCLE_DAYS

    /** Days (1..7) signed in this cycle. */
    fun getHistory(): List<Int> =
        FlagStore.getInstance().getString(KEY_HISTORY, "").orEmpty()
            .split(',').mapNotNull { it.toIntOrNull() }

    fun appendHistory(day: Int) {
        FlagStore.getInstance().putString(KEY_HISTORY, (getHistory() + day).joinToString(","))
    }

    fun resetChances() {
        FlagStore.getInstance().putInt(KEY_REMAINING, DAILY_CHANCES)
    }

    fun getRemainingCount(): Int = FlagStore.getInstance().getInt(KEY_REMAINING, 0)

    fun consumeRemaining() {
        FlagStore.getInstance().putInt(KEY_REMAINING, (getRemainingCount() - 1).coerceAtLeast(0))
    }

    fun hasRemainingChances(): Boolean = getRemainingCount() > 0

    /** Amount for signing on [day]: what is left to the target, spread over the days left plus one. */
    fun getRewardForDay(day: Int): Int {
        val left = TARGET - FlagStore.getInstance().getLong(KEY_TOTAL, 0L)
        return (left / (CYCLE_DAYS - day.coerceIn(1, CYCLE_DAYS) + 2)).toInt().coerceAtLeast(0)
    }

    /** Adds [amount] to the collected total and returns the new total. */
    fun addToTotal(amount: Long): Long {
        val total = FlagStore.getInstance().getLong(KEY_TOTAL, 0L) + amount
        FlagStore.getInstance().putLong(KEY_TOTAL, total)
        return total
    }

    /** Cents as yuan with two decimals, e.g. 7990 -> "79.90". */
    fun formatAmount(cents: Long): String = String.format("%.2f", cents / 100.0)

    /** [text] with the first [part] in it coloured [colorRes]. */
    fun highlightText(context: Context, @ColorRes colorRes: Int, text: String, part: String): CharSequence {
        val span = SpannableString(text)
        val start = text.indexOf(part)
        if (start >= 0 && part.isNotEmpty()) {
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }
}
