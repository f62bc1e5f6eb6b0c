package app.flop

/** Animation state of one card in the flop game. */
enum class FlopState {
    /** Shaking once as the next card in the queue. */
    STILLNESS,

    /** Waiting its turn to shake. */
    STANDBY,

    /** Being turned over. */
    RUNNING,

    /** To be turned over by a simulated tap. */
    FLOP
}
