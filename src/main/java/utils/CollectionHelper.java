package utils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class CollectionHelper {
    public static int hashCollection(final Collection colors) {
        int hash = 1;
        for (Object color : colors)
            hash = 31 * hash + Arrays.hashCode((int[]) color);
        return hash;
    }

    /**
     * 逐个比较int数组集合
     */
    public static boolean equalsCollection(Collection a, Collection b) {
        if (a == b) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }

        if (a.size() != b.size()) {
            return false;
        }

        Iterator ia = a.iterator();
        Iterator ib = b.iterator();

        while (ia.hasNext() && ib.hasNext()) {
            int[] ea = (int[]) ia.next();
            int[] eb = (int[]) ib.next();
            if (!Arrays.equals(ea, eb))
                return false;
        }

        return true;
    }
}
