package app.text2

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R

/**
 * A TextView that loads its typeface from the assets, either from a path attribute or from a
 * font family index.
 *
 */
class CustomFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FontPaddingTextView(context, attrs, defStyleAttr) {

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.Ab0Abb5bb
        )
        val fontPath = array.getString(R.styleable.Ab0Abb5bb_AbbbAbb8553)
        if (fontPath != null) {
            val typeface = Typeface.createFromAsset(context.assets, fontPath)
            setTypeface(typeface)
        } else {
            val fontFamilyValue = array.getInt(R.styleable.Ab0Abb5bb_AbAbbb9b567, 0)
            val typeface: Typeface = when (fontFamilyValue) {
                1 -> Typeface.createFromAsset(
                    context.assets,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                2 -> Typeface.createFromAsset(
                    context.assets,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                3 -> Typeface.createFromAsset(
                    context.assets,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                else -> Typeface.createFromAsset(
                    context.assets,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
            setTypeface(typeface)
        }
        array.recycle()
    }
}
