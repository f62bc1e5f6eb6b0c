/*
 * Builds SpannableStrings that color matched substrings of a description in one foreground color,
 * leaving the text itself unchanged.
 */
package app.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

object HighlightSpans {

    fun highlight(desc: String, key: String, textColor: Int): SpannableString {
        if (!TextUtils.isEmpty(key)) {
            val spannableString = SpannableString(desc)
            val colorSpan = ForegroundColorSpan(textColor)
            // Only the first occurrence is colored. For desc "abcabc" and key "bc", start is 1 and
            // the span covers 1 until 3.
            val start = spannableString.indexOf(key)
            if (start >= 0) {
                spannableString.setSpan(
                    colorSpan, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        } else {
            return SpannableString(desc)
        }
    }

    fun highlightKeys(desc: String, keys: List<String>?, textColor: Int): SpannableString {
        // A null list yields plain text. Otherwise each key colors its own first match,
        // independently of the other keys.
        return keys?.let {
            val spannableString = SpannableString(desc)
            for (key in it) {
                // Each key needs a fresh span object, because setting the same span again moves it
                // instead of adding a second one.
                val colorSpan = ForegroundColorSpan(textColor)
                val start = spannableString.indexOf(key)
                if (start >= 0) {
                    spannableString.setSpan(
                        colorSpan, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            spannableString
        } ?: SpannableString(desc)
    }
}
