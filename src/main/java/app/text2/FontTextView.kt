package app.text2

import android.content.Context
import android.util.AttributeSet

/** The text view that the layouts name FontTextView: a [FontPaddingTextView]. */
class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FontPaddingTextView(context, attrs, defStyleAttr)
