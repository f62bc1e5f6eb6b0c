package app.solnerel

import android.app.Application
import app.config.StringViewModel
import quaveno.decryptBytes
import app.strings.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

class SolneRelViewModel(application: Application) : StringViewModel(application) {

    val items = MutableStateFlow<List<SolneRel?>?>(null)

    fun loadItems() {
        val bytes = decryptBytes(getApplication<Application>(), StringDecoder.decode("", ""))
        items.value = parseSolneRelList(String(bytes, Charsets.UTF_8))?.ylist
    }
}
