package app.remote.ui

import android.app.Application
import app.util.AppConfig as BuildFlags
import app.util.isVip
import app.config.StringViewModel
import app.util.FeatureToggles as AppFlags
import app.strings.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

class FunctionViewModel(application: Application) : StringViewModel(application) {

    val tabs: MutableStateFlow<List<TabInfo>> = MutableStateFlow(emptyList())

    fun loadFunctions() {
        val functionCodeList = if (AppFlags.isEnabled() && !BuildFlags.isVip()) {
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else {
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

        tabs.value = FunctionFactory.buildFunctions(functionCodeList)
    }

}
