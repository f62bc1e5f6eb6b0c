package app.checkin

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.config.StringViewModel
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WeekCheckinViewModel(application: Application) : StringViewModel(application) {

    /** Label list, decoded on first use. */
    private val labels: List<String> by lazy {
        listOf(
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        )
    }

    val labelsState = MutableStateFlow(labels)
    /** The 7-day checkin label and state list. */
    private val days = listOf(
        SignItem(1, StringDecoder.decode("", ""), 0),
        SignItem(2, StringDecoder.decode("", ""), 0),
        SignItem(3, StringDecoder.decode("", ""), 0),
        SignItem(4, StringDecoder.decode("", ""), 0),
        SignItem(5, StringDecoder.decode("", ""), 0),
        SignItem(6, StringDecoder.decode("", ""), 0),
        SignItem(7, StringDecoder.decode("", ""), 0)
    )
    val daysState = MutableStateFlow(days.map { it.copy() })


    fun refreshDays() {
        viewModelScope.launch(Dispatchers.IO) {
            val history = SignInStore.getHistory()
            if (history.isNotEmpty()) {
                history.forEach { day ->
                    days[day - 1].state = 2 // day recorded in history
                }
            }
            val today = SignInStore.getDaysSinceStart() + 1
            if (today in 1..7 && !history.contains(today)) {
                days[today - 1].state = 1 // today, not yet in history
            }
            daysState.value = days.map { it.copy() }
        }
    }



}
