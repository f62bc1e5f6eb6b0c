package app.withdraw

import android.app.Application
import app.config.StringViewModel
import app.strings.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

class WalletListViewModel(application: Application) : StringViewModel(application) {

    val labels by lazy {
        listOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }
    val labelsState = MutableStateFlow(labels)
}
