package app.dialog

import androidx.core.timer.Interval
import com.b.w.mobile.ui.core.R

class RewardDialog2TimerTick(
    private val dialog: RewardDialog2
) : Function2<Interval, Long, Unit> {

    override fun invoke(interval: Interval, timerId: Long) {
        dialog.requireBinding().timerText.text =
            dialog.getString(R.string.BBkk2k728kk, (interval.end - interval.count).toString())
    }

}
