package app.remote.ui

import app.config.BaseBindingFragment

data class TabInfo(
    val functionName: String,
    val tabTextResId: Int,
    val tabNormalIconResId: Int,
    val tabSelectedIconResId: Int,
    val tabFragment: BaseBindingFragment<*>,
    var tabAdorn: FunctionMode
)
