package app.withdraw

import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.cancel.UserAccountManager
import app.config.BaseBindingDialogFragment
import app.progress.binding.AdBidRequest
import app.strings.StringDecoder
import app.time.ServerClock
import app.util.setVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import schedule.EventScheduler as CalendarHelper
import app.window.WindowHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashOutDialog : BaseBindingDialogFragment<AdBidRequest>() {

    override fun getPageName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun getDimAmount(): Float = 0.9f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    var cashNum = StringDecoder.decode("", "")

    companion object {

        fun newInstance(cashNum: String?): CashOutDialog {
            return CashOutDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        cashNum
                    )
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdBidRequest {
        return AdBidRequest.inflate(inflater, container, false)
    }

    override fun initViews() {
        AdSlotManager.getInstance().showAd(2000)
        cashNum = arguments?.getString(
            StringDecoder.decode("", "")
        ) ?: StringDecoder.decode("", "")
        setCancelableOutside(false)
        setCancelable(false)

        binding.nicknameView.text = UserAccountManager.userInfoFlow.value?.nickname
        binding.messageView.text = getString(R.string.cash_out_message)
        binding.timeView.text = ServerClock.currentDateString()

        ValueAnimator.ofFloat(1.0f, 0.9f).let { scaleAnim ->
            scaleAnim.addUpdateListener {
                binding.confirmButton.apply {
                    scaleX = it.animatedValue as Float
                    scaleY = it.animatedValue as Float
                }
            }
            scaleAnim.repeatMode = ValueAnimator.REVERSE
            scaleAnim.repeatCount = ValueAnimator.INFINITE
            scaleAnim.duration = 350

            ValueAnimator.ofFloat(0.5f, 1.0f).let { alphaAnim ->
                alphaAnim.addUpdateListener {
                    binding.confirmButton.apply {
                        alpha = it.animatedValue as Float
                    }
                }
                alphaAnim.duration = 60
                alphaAnim.addListener(StartOnEndListener(scaleAnim))
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        alphaAnim.cancel()
                        scaleAnim.cancel()
                    }
                })

                ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f).let { iconAnim ->
                    iconAnim.addUpdateListener {
                        binding.icon.apply {
                            scaleX = it.animatedValue as Float
                            scaleY = it.animatedValue as Float
                        }
                    }
                    iconAnim.interpolator = LinearInterpolator()
                    iconAnim.duration = 80 * 3
                    iconAnim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            lifecycleScope.launch {
                                delay(300)
                                binding.confirmButton.setVisible()
                                alphaAnim.start()
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })

                    ValueAnimator.ofFloat(3.0f, 1f).let { titleScaleAnim ->
                        titleScaleAnim.addUpdateListener {
                            binding.title.apply {
                                scaleX = it.animatedValue as Float
                                scaleY = it.animatedValue as Float
                            }
                        }
                        titleScaleAnim.interpolator = LinearInterpolator()
                        titleScaleAnim.duration = 80 * 3
                        titleScaleAnim.addListener(StartAnimatorOnEndListener(iconAnim))

                        ValueAnimator.ofFloat(0.1f, 1f).let { titleAlphaAnim ->
                            titleAlphaAnim.addUpdateListener {
                                binding.title.apply {
                                    alpha = it.animatedValue as Float
                                }
                            }
                            titleAlphaAnim.interpolator = LinearInterpolator()
                            titleAlphaAnim.duration = 80 * 3

                            ValueAnimator.ofFloat(0.0f, 1f).let { titleWrapAlphaAnim ->
                                titleWrapAlphaAnim.addUpdateListener {
                                    binding.buttonContainer.apply {
                                        alpha = it.animatedValue as Float
                                    }
                                }
                                titleWrapAlphaAnim.interpolator = LinearInterpolator()
                                titleWrapAlphaAnim.duration = 70 * 3
                                titleWrapAlphaAnim.addListener(
                                    TitleAnimatorListener(
                                        titleScaleAnim,
                                        titleAlphaAnim,
                                        this
                                    )
                                )
                                titleWrapAlphaAnim.start()
                            }
                        }
                    }
                }
            }
        }
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            CalendarHelper.let {
                val appContext = requireActivity().applicationContext
                if (it.canInsertEvents(appContext)) {
                    GlobalScope.launch(Dispatchers.IO) {
                        CalendarHelper.scheduleEvents(appContext, true)
                    }
                } else {
                    it.requestCalendarAccess(activity)
                    EventTracker.trackEvent(
                        StringDecoder.decode("", "")
                    )
                }
            }
        }
    }

    class TitleAnimatorListener(
        private val titleScaleAnim: ValueAnimator,
        private val titleAlphaAnim: ValueAnimator,
        private val dialog: CashOutDialog
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            titleScaleAnim.start()
            titleAlphaAnim.start()
            dialog.binding.title.setVisible()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    class StartOnEndListener(private val animator: ValueAnimator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            animator.start()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    class StartAnimatorOnEndListener(private val animator: ValueAnimator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            animator.start()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }

}
