package app.flop

/** Told when a card has been turned over. */
interface FlopListener {
    fun onFlopped(position: Int)
}
