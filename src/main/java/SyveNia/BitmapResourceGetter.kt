package SyveNia

/** Gives GridSpacingDecoration the drawable drawn after the item at each position. */
fun interface BitmapResourceGetter {
    /** The drawable resource drawn after the item at [position]. */
    fun resourceId(position: Int): Int
}
