package app.loading

import android.app.Application
import app.checkin.WeekCheckinViewModel
import app.config.StringViewModel
import kotlinx.coroutines.flow.StateFlow

/** View model of the novice award page: the names shown in its message ticker. */
class NoviceAwardViewModel(application: Application) : StringViewModel(application) {

    /** The same ticker names as the check-in page. */
    val messages: StateFlow<List<String>> = WeekCheckinViewModel(application).labelsState
}
