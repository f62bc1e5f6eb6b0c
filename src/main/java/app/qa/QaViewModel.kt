package app.qa

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.config.StringViewModel
import app.qa.cache.QaDatabaseStream
import app.qa.cache.Question as QaPreset
import app.strings.StringDecoder
import storage.FlagStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class QaViewModel(application: Application) : StringViewModel(application) {
    val qaConfigState = MutableStateFlow<QAConfig?>(null)
    val passTimesState = MutableStateFlow(0)
    val presetState = MutableStateFlow<QaPreset?>(null)

    private val key = StringDecoder.decode("", "")
    // 限制值
    private val limit = 472

    // 已启动次数
    var launchCount = FlagStore.getInstance().getInt(key, 1)
        private set

    fun applyConfig(qaConfig: QAConfig) {
        qaConfigState.value = qaConfig
        passTimesState.value = launchCount
    }

    fun loadPreset() {
        viewModelScope.launch(Dispatchers.IO) {
            val qaPresets = QaDatabaseStream.loadPresets(launchCount)
            if (qaPresets.isNotEmpty()) {
                presetState.value = qaPresets[0]
            }
        }
    }

    fun recordLaunch() {
        launchCount += 1
        FlagStore.getInstance().putInt(key, launchCount)
        passTimesState.value = launchCount
        loadPreset()
    }
}
