package app.withdraw

import app.strings.StringDecoder
import java.util.Comparator

class ViewTextComparator : Comparator<WalletItemData> {
    override fun compare(a: WalletItemData?, b: WalletItemData?): Int {
        val aMultiplier = a?.additional?.flagName
            ?.split(StringDecoder.decode("", ""))
            ?.last()?.toInt()
        val bMultiplier = b?.additional?.flagName
            ?.split(StringDecoder.decode("", ""))
            ?.last()?.toInt()
        return compareValues(aMultiplier, bMultiplier)
    }
}
