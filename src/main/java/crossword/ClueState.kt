package crossword

/** State of a crossword level in the level strip. */
enum class ClueState {
    ANSWERED,
    CURRENT,
    UNANSWERED
}
