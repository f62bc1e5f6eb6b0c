/*
 * Builds one string from a prefix, a fragment's string form and a suffix.
 */
package app.text;

import androidx.fragment.app.Fragment;

public final class FragmentTextJoiner {
    public static String join(String s1, Fragment fragment, String s2) {
        // A null s1 throws a NullPointerException in the StringBuilder constructor. A null
        // fragment or s2 is appended as the text null, for example ("a", null, "b") gives
        // "anullb".
        return new StringBuilder(s1).append(fragment).append(s2).toString();
    }
}
