package app.cancel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import neo.android.ctscroge.tjb.R

/** The account functions of FunctionListActivity, and the log-off the user confirms in its dialog. */
class FunctionListViewModel : ViewModel() {

    val functions: StateFlow<List<UserInfoFunctionData>> = MutableStateFlow(
        listOf(
            UserInfoFunctionData(R.string.function_help, 0, FunctionCodes.CODE_HELP),
            UserInfoFunctionData(R.string.function_settings, 0, FunctionCodes.CODE_SETTINGS),
            UserInfoFunctionData(R.string.function_logoff, 0, FunctionCodes.CODE_DIALOG)
        )
    )

    /** Set once the user confirmed the log-off; the screen then signs out and restarts the app. */
    val _logOff = MutableStateFlow<Boolean?>(null)

    /** The user confirmed the log-off dialog. */
    fun refresh() {
        _logOff.value = true
    }
}
