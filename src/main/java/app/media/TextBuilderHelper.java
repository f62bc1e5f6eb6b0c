/*
 * Appends a boolean and a suffix character to a caller's builder, then returns the builder's whole
 * contents.
 */
package app.media;

public final class TextBuilderHelper {
    public static String appendBoolChar(StringBuilder sb, boolean value, char suffix) {
        // The boolean is written as the text true or false. The caller's builder is changed in
        // place, so calls build on each other: starting empty, (true, ';') gives "true;", then
        // (false, ',') gives "true;false,".
        sb.append(value).append(suffix);
        // Returns everything in the builder, including text that was there before this call, not
        // only the newly added part.
        return sb.toString();
    }
}
