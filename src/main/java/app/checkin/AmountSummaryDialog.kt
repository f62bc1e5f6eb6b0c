package app.checkin

import analytics.events.EventTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.progress.binding.AmountSummaryBinding
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R
import storage.FlagStore as Prefs

class AmountSummaryDialog : BaseBindingDialogFragment<AmountSummaryBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): AmountSummaryDialog {
            return AmountSummaryDialog()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AmountSummaryBinding {
        return AmountSummaryBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        val prefs = Prefs.getInstance()
        val currentDay = prefs.getInt(StringDecoder.decode("", ""), 1)
        val todayAmount = SignInStore.getRewardForDay(currentDay).toLong()
        
        prefs.putInt(StringDecoder.decode("", ""), currentDay + 1)

        val todayText = SignInStore.formatAmount(todayAmount)
        val fullText = String.format(StringDecoder.decode("", ""), todayText)

        binding.totalText.text = SignInStore.highlightText(requireContext(), R.color.amount_highlight, fullText, todayText)

        val totalAmount = SignInStore.addToTotal(todayAmount)
        val totalAmountText = SignInStore.formatAmount(totalAmount)
        binding.remainingText.text = totalAmountText

        val target = 10000L
        val remaining = target - totalAmount
        val remainingText = SignInStore.formatAmount(remaining)
        val remainingFull = String.format(StringDecoder.decode("", ""), remainingText)

        binding.bonusText.text = SignInStore.highlightText(requireContext(), R.color.remaining_highlight, remainingFull, remainingText)

        binding.summaryChart.setTopLabel(StringDecoder.decode("", ""))
        binding.summaryChart.setBottomLabel(StringDecoder.decode("", ""))

        binding.closeButton.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.summaryChart.stopAnimation()
    }
}
