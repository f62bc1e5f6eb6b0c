package app.tab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The home screen's tab bar. */
class MainTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs)
