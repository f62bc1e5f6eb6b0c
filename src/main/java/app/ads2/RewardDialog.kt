package app.ads2

import app.config.BaseBindingDialogFragment
import app.task.reward.AdSwitches
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.createDialogFragment
import com.b.w.mobile.ui.core.showPromptOverlay
import com.b.w.mobile.ui.core.R
import app.config.AppConfigManager
import app.config.LifecycleTracker
import databinding.DialogRewardBinding
import ads.error.ApiError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.log.AdLogHub.Logger
import app.task.ServerTaskParams
import app.strings.StringDecoder
import util.HourCountdown
import app.withdraw.AdLogTags
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

/**
 * Dialog that shows the reward amount and plays a rewarded ad when confirmed.
 */
class RewardDialog : BaseBindingDialogFragment<DialogRewardBinding>() {

    private val viewModel by lazy {
        createDialogFragment()
    }

    private var pulseAnimator: Animator? = null

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }

    override fun getDimAmount(): Float = 0.90f

    fun getPaddingDp(): Int = 48

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        setCancelableOutside(false)
        isCancelable = false

        lifecycleScope.launch {
            binding.contentView.setVisible()

            binding.progressView.setTitle(StringDecoder.decode("", ""))
            binding.progressView.setSubtitle(StringDecoder.decode("", ""))
            binding.progressView.playAnimation()

            delay(90)

            binding.contentLayer.setVisible()

            // Scale the content in with a slight overshoot: 35% -> 110% -> 90% -> 100%
            val scaleAnimator = ValueAnimator.ofFloat(0.35f, 1.1f, 0.9f, 1.0f).apply {
                duration = 750L

                addUpdateListener {
                    binding.contentLayer.scaleX = animatedValue as Float
                    binding.contentLayer.scaleY = animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.animationView.setVisible()
                        binding.animationView.playAnimation()
                        val scaleAnimator2 = createPulseAnimator(binding.pulseLayer)
                        scaleAnimator2.start()
                        pulseAnimator = scaleAnimator2
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}

                })
            }
            scaleAnimator.start()

            val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 150L
                addUpdateListener {
                    binding.titleView.alpha = animatedValue as Float
                    binding.rewardText.alpha = animatedValue as Float
                    binding.bottomView.alpha = animatedValue as Float
                }
            }
            alphaAnimator.start()
        }

        binding.rewardText.text =
            (AppConfigManager.getPolicy().noviceRewardShow.toFloat() / AppConfigManager.getPolicy().tokenRate.toFloat()).toString()

        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }

        // 启动 7 秒倒计时
        HourCountdown.start(
            totalSeconds = 7,
            scope = lifecycleScope,
            onTick = { left ->
                if (left == 0) {
                    binding.countdownText.setGone()
                } else {
                    binding.countdownText.text = left.toString() + "秒后自动领取"
                }
            },
            onFinish = {
                if (binding.confirmButton.isClickable) binding.confirmButton.performClick()
            },
        )
        setCancelableOutside(false)
        isCancelable = false
    }

    private fun onConfirmClick(view: View) {
        // Disable further clicks; re-enabled if the ad fails
        view.isClickable = false
        pulseAnimator?.cancel()
        binding.animationView.setGone()
        showRewardAd()
    }

    /**
     * Shows the loading dialog and loads the rewarded ad.
     */
    private fun showRewardAd() {
        val hostScope = requireActivity().lifecycleScope
        val adContainer = binding.adContainer
        viewModel.show(
            requireActivity().supportFragmentManager, StringDecoder.decode("", "")
        )
        binding.adContainer.setInvisible()

        EventTracker.trackEvent(StringDecoder.decode("", ""))

        AdSlotManager.instance.loadAd(
            2001,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                    AdSlotManager.instance.showAd(1022)
                    // 加载完成后延迟 1 秒显示广告
                    lifecycleScope.launch {

                        delay(1000L)

                        LifecycleTracker.instance.currentActivity?.let { activity ->
                            adFlyweight.show(
                                activity,
                                binding.adContainer,
                                object : AdEventListener {
                                    override fun onAdClicked() {
                                        EventTracker.trackEvent(StringDecoder.decode("", ""))
                                    }

                                    override fun onAdClosed() {
                                        AdPrefs.cachedBidRequest = null
                                        EventTracker.trackEvent(StringDecoder.decode("", ""))
                                        viewModel.dismissAllowingStateLoss()
                                        // 激励广告关闭后加载后续广告
                                        hostScope.launch {
                                            AdSlotManager.instance.showAd(
                                                1040,
                                                activity.resources.getDimension(
                                                    R.dimen.ad_slot_size
                                                ).toInt()
                                            )
                                            AdSlotManager.instance.showAd(1020)

                                            // 等待5秒
                                            delay(5000L)

                                            // 如果可以展示广告，加载广告
                                            if (!AdSwitches.isAvailable()) {
                                                EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                AdSlotManager.instance.loadAd(
                                                    1022,
                                                    callback = object : AdLoadCallback {
                                                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                                            EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                            LifecycleTracker.instance.currentActivity?.let { activity ->
                                                                adFlyweight.show(
                                                                    activity,
                                                                    adContainer,
                                                                    object :
                                                                        AdEventListener {
                                                                        override fun onAdClicked() {
                                                                        }

                                                                        override fun onAdClosed() {
                                                                            EventTracker.trackEvent(
                                                                                StringDecoder.decode("", "")
                                                                            )
                                                                        }

                                                                        override fun onAdReported(
                                                                            uuid: String,
                                                                            slotId: Int,
                                                                            platformId: Int,
                                                                            adId: String,
                                                                            price: Long,
                                                                            adActivityTime: Long,
                                                                            requestId: String
                                                                        ) {
                                                                            EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                                        }


                                                                        override fun onAdFailed(adError: ApiError) {

                                                                        }
                                                                    }
                                                                )
                                                            }
                                                        }


                                                        override fun onLoadTimeout() {
                                                        }
                                                    }, scope = hostScope
                                                )
                                            }
                                        }

                                    }

                                    override fun onAdFailed(adError: ApiError) {
                                        viewModel.dismissAllowingStateLoss()
                                        Logger.log(
                                            "g+jB2YyMgY7chPfrhsaI0dGS\n",
                                            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                            AdLogTags.REWARD_TAG
                                        )
                                        binding.confirmButton.isClickable = true
                                    }


                                    override fun onAdReported(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long,
                                        requestId: String
                                    ) {
                                        EventTracker.trackEvent(StringDecoder.decode("", ""))

                                        val adPrice =
                                            price + (AdPrefs.cachedBidRequest?.price
                                                ?: 0.toLong())
                                        // Call the reward task with ad details
                                        AdSwitches.reportTask(
                                            if (adPrice > 3000000L) {
                                                StringDecoder.decode("", "")
                                            } else {
                                                StringDecoder.decode("", "")
                                            }, ServerTaskParams(
                                                uuid,
                                                slotId,
                                                platformId,
                                                adId,
                                                price,
                                                adActivityTime
                                            )
                                        )
                                        closeWithReward()
                                    }

                                })
                        }
                    }
                }

                override fun onLoadTimeout() {
                    viewModel.dismissAllowingStateLoss()
                    Logger.log(
                        "g+jB2YyMgY7chPfrhsaI0dGS\n",
                        "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                        AdLogTags.REWARD_TAG
                    )
                    binding.confirmButton.isClickable = true
                }
            }, scope = lifecycleScope
        )
    }

    /**
     * Submits the reward result, finishes the parent activity and closes the dialog.
     */
    fun closeWithReward() {
        lifecycleScope.launch {
            AdSwitches.submitResult(true)
        }
        activity?.let { showPromptOverlay(it) }
        dismissAllowingStateLoss()
    }

    private fun createPulseAnimator(vararg views: View): Animator {
        val pulseAnimator = ValueAnimator.ofFloat(1f, 0.90f).apply {
            addUpdateListener {
                applyScale(views, it)
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500L
        }
        return pulseAnimator
    }

    private fun applyScale(views: Array<out View>, animator: ValueAnimator){
        val scale = animator.animatedValue as Float
        views.forEach {
            it.scaleX = scale
            it.scaleY = scale
        }
    }
}
