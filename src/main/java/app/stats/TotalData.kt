package app.stats

/** The totals shown with the cash-out list (PackData): how many users cashed out and how much. */
data class TotalData(val count: Int, val money: Int)
