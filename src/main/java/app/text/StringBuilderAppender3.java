/*
 * Appends three strings in order to a caller's builder, then returns everything it now holds.
 */
package app.text;

public final class StringBuilderAppender3 {
    public static String append(StringBuilder sb, String s1, String s2, String s3) {
        // The builder is changed in place, so earlier contents stay in front: a builder holding
        // "x" with "a", "b", "c" returns "xabc". A null argument is appended as the text null.
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }
}
