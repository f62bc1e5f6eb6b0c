package app.checkin

import ads.runUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.FlagStore

/** The week check-in screen shows the days that the view model's state holds. */
@RunWith(RobolectricTestRunner::class)
class WeekCheckinViewModelTest {

    @Test fun refreshingGivesTheScreenANewDayListWithToday() {
        FlagStore.getInstance().reset()
        val viewModel = WeekCheckinViewModel(RuntimeEnvironment.getApplication())
        val shown = viewModel.daysState.value
        viewModel.refreshDays()
        runUntil { viewModel.daysState.value !== shown }
        // the state flow emits only a value that differs from the one it holds
        assertEquals(1, viewModel.daysState.value[0].state)
        assertEquals(0, shown[0].state)
    }
}
