package app.dialog

import androidx.core.timer.Interval
import app.util.setInvisible

class TimerClickAction(
    private val dialog: RewardDialog2
) : Function2<Interval, Long, Unit> {

    override fun invoke(interval: Interval, timerId: Long) {
        dialog.requireBinding().timerText.setInvisible()
        dialog.requireBinding().clickView.takeIf { it.isClickable }?.performClick()
    }

}
