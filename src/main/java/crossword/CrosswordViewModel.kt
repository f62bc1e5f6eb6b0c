package crossword

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.config.StringViewModel
import app.strings.StringDecoder
import app.time.ServerClock
import app.util.startOfHour
import data.dao.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import storage.FlagStore

class CrosswordViewModel(application: Application) : StringViewModel(application) {
    val crosswordConfig = MutableStateFlow<CrosswordConfig?>(null)

    val freeTimesFlow = MutableStateFlow(0)
    val bonusTimesFlow = MutableStateFlow(0)
    val hintFlow = MutableStateFlow<Pair<String, String>?>(null)

    val wordsFlow = MutableStateFlow<MutableList<String>?>(null)
    val levelsFlow = MutableStateFlow<List<CrossLevelData>?>(null)

    private val defaultFreeTimes = 10
    private val defaultBonusTimes = 10

    private val freeTimesKey = StringDecoder.decode("", "")                // 免费次数代码
    private val bonusTimesKey = StringDecoder.decode("", "")              // 奖励次数代码
    private val currentLevelKey = StringDecoder.decode("", "")             // 当前题目代码
    private val hintKey = StringDecoder.decode("", "")               // 显示提示代码

    var currentLevel = FlagStore.getInstance().getInt(currentLevelKey, 1)                                               // 当前获取的题目
        private set

    private val maxLevels = 300                                                                                          // 最大题目数量
    private val maxWordIndex = 2500                                                                                      // 最大候选文字数量

    fun setCrosswordConfig(crosswordConfig: CrosswordConfig) {
        this.crosswordConfig.value = crosswordConfig

        // 设置免费、激励题目次数
        freeTimesFlow.value = FlagStore.getInstance().getInt(startOfHour(ServerClock.elapsedMillis()).toString() + freeTimesKey, defaultFreeTimes)
        bonusTimesFlow.value = FlagStore.getInstance().getInt(startOfHour(ServerClock.elapsedMillis()).toString() + bonusTimesKey, defaultBonusTimes)
    }

    fun loadLevels() {
        viewModelScope.launch(Dispatchers.IO) {
            // 当前题目所在十关区间的上界
            val currentLevelPosition = (currentLevel / 10 + (if (currentLevel % 10 == 0) 0 else 1)) * 10
            levelsFlow.value = (currentLevelPosition - 9..currentLevelPosition)
                .toList()
                .map { intLevel ->
                    CrossLevelData(
                        intLevel,
                        when {
                            intLevel > currentLevel -> ClueState.UNANSWERED
                            intLevel == currentLevel -> ClueState.CURRENT
                            else -> ClueState.ANSWERED
                        },
                        intLevel % (crosswordConfig.value?.passTimes ?: 5) == 0
                    )
                }

            // 获取当前题目
            DatabaseHolder.getIdiomDatabase().findEntries(currentLevel).apply {
                if (this.isNotEmpty()) {
                    hintFlow.value = Pair(this[0].position, this[0].direction)
                }
            }

            // 获取候选文字
            val last4Words = ArrayList<String>()
            List(maxWordIndex) { it + 1 }.shuffled().take(4).forEach {
                DatabaseHolder.getWordDatabase().findNames(it).run {
                    if (isNotEmpty()) {
                        last4Words += this[0]
                    }
                }
            }

            // 设置候选词语 Flow
            wordsFlow.value = last4Words
        }
    }

    /**
     * 使用免费次数
     */
    fun useFreeTime() {
        // 题目等级序号自增
        currentLevel++

        // 免费次数减1
        freeTimesFlow.value--

        // 存储免费次数、当前题目等级
        FlagStore.getInstance().putInt(startOfHour(ServerClock.elapsedMillis()).toString() + freeTimesKey, freeTimesFlow.value)
        FlagStore.getInstance().putInt(currentLevelKey, currentLevel)
    }

    /**
     * 使用激励次数
     */
    fun useBonusTime() {
        // 激励次数减1
        bonusTimesFlow.value--

        // 免费次数充满
        freeTimesFlow.value = defaultFreeTimes

        // 存储免费次数、激励次数
        FlagStore.getInstance().putInt(startOfHour(ServerClock.elapsedMillis()).toString() + freeTimesKey, freeTimesFlow.value)
        FlagStore.getInstance().putInt(startOfHour(ServerClock.elapsedMillis()).toString() + bonusTimesKey, bonusTimesFlow.value)
    }
}
