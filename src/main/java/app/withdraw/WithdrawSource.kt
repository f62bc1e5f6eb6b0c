package app.withdraw

/** The entry a withdraw page was opened from, as its intent names it; null when it names none. */
fun parseWithdrawSource(value: String?): String? = value?.takeIf { it.isNotEmpty() }
