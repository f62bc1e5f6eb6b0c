package app.withdraw

import ads.listener.AdSlotManager
import analytics.events.EventTracker
import app.config.BaseBindingDialogFragment
import app.progress.binding.DialogCashBinding
import schedule.EventScheduler as CalendarSync
import app.strings.StringDecoder
import app.window.WindowHelper
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Simple cash reward popup — shows the amount and a confirm button.
 */
class CashRewardDialog : BaseBindingDialogFragment<DialogCashBinding>() {

    private var cashNum: String = StringDecoder.decode("", "")

    companion object {
        fun newInstance(cashNum: String?) = CashRewardDialog().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode("", ""), cashNum)
            }
        }
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount() = 0.9f
    override fun getPageName() = StringDecoder.decode("", "")

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCashBinding {
        return DialogCashBinding.inflate(inflater, container, false)
    }
    
    override fun initViews() {
        AdSlotManager.getInstance().showAd(2000)
        cashNum = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        binding.cashText.text = cashNum
        setCancelableOutside(false)
        isCancelable = false

        // Pulse animation for button
        ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                binding.confirmButton.scaleX = it.animatedValue as Float
                binding.confirmButton.scaleY = it.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        // Bounce-in animation for coin
        ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener {
                binding.coinImage.scaleX = it.animatedValue as Float
                binding.coinImage.scaleY = it.animatedValue as Float
                binding.coinImage.alpha = it.animatedValue as Float
            }
            interpolator = OvershootInterpolator()
            duration = 300
            start()
        }

        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            if (CalendarSync.canInsertEvents(requireActivity())) GlobalScope.launch(Dispatchers.IO) {
                 CalendarSync.scheduleEvents(activity ?: return@launch, true)
            } else {
                 CalendarSync.requestCalendarAccess(activity)
                EventTracker.trackEvent(StringDecoder.decode("", ""))
            }
        }
    }
}
