/*
 * Joins four strings, in order, into one new string.
 */
package app.text;

public final class TextConcat4 {
    public static String concat(String s1, String s2, String s3, String s4) {
        // A null s1 throws a NullPointerException in the StringBuilder constructor. Null s2, s3 or
        // s4 is appended as the text null, for example ("a", "b", null, "d") gives "abnulld".
        return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
    }
}
