package app.withdraw

/** Outcome of a withdrawal check or request. */
enum class WithdrawErrorCode {
    /** All conditions are met; the withdrawal can start. */
    START_WITHDRAW,
    SUCCESS,
    FAILED,
    /** Not enough coins. */
    COIN_DISCONTENT,
    /** Not enough ads watched. */
    VIEW_COUNT_DISCONTENT,
    /** Not enough login days. */
    LOGIN_DAY_DISCONTENT
}
