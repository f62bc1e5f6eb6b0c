/*
 * Stores a MIME type array on an editor's EditorInfo, the field input methods read to learn which
 * content types the editor accepts.
 */
package app.input;

import android.view.inputmethod.EditorInfo;

public final class InputUnit01 {
    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        // The array is stored by reference, so later changes the caller makes to it show up in the
        // EditorInfo. Passing null leaves the field null.
        info.contentMimeTypes = mimeTypes;
    }
}
