package app.remote.ui

import app.config.BaseBindingFragment

data class TabInfo(
    val key: String,
    val titleRes: Int,
    val normalIconRes: Int,
    val selectedIconRes: Int,
    val tabFragment: BaseBindingFragment<*>,
    var adorn: FunctionMode
)
