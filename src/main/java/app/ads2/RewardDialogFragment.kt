package app.ads2

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.config.AppConfigManager
import app.progress.binding.RewardDialogBinding
import app.strings.StringDecoder
import app.util.Toaster
import app.util.AppConfig
import util.HourCountdown
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.b.w.mobile.ui.core.showPromptOverlay
import kotlinx.coroutines.launch
import ad.cache.AdEventListener
import ad.cache.ArgumentChecks
import ads.error.ApiError
import android.app.Activity
import app.config.LifecycleTracker
import ads.log.AdLogHub.Logger
import app.task.reward.AdSwitches
import app.task.ServerTaskParams
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.MainScope

private suspend fun RewardDialogFragment.loadAdAfterDelay(adFlyweight: AdFlyweight) {
    delay(1000)
    LifecycleTracker.instance.currentActivity?.let { activity->
        adFlyweight.show(activity, getDialogBinding().adContainer, object : AdEventListener {
            override fun onAdClicked() {
                EventTracker.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            override fun onAdClosed() {
                getDialogViewModel().dismissAllowingStateLoss()
                onDismissed()
                EventTracker.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                MainScope().launch {
                    delay(5000)
                    AdSlotManager.getInstance().showAd(
                        slotId =  1040,
                        adHeight = ((activity.resources.getDimension(
                            R.dimen.native_ad_height))).toInt()
                    )
                    AdSlotManager.getInstance().showAd(
                        slotId =  1020
                    )
                    if (!AdSwitches.isAvailable()) {
                        EventTracker.trackEvent(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        AdSlotManager.getInstance().loadAd(
                            slotId =  1022,
                            callback =  RewardAdLoadCallback(this@loadAdAfterDelay),
                            scope =  this
                        )
                    }
                }
            }

            override fun onAdFailed(adError: ApiError) {
                getDialogViewModel().dismissAllowingStateLoss()
                Logger.log(
                    "g+jB2YyMgY7chPfrhsaI0dGS\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                    AppConfig
                )
                getDialogBinding().closeButton.isClickable = true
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
                ArgumentChecks.checkArguments(
                    "",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId
                )
                EventTracker.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                // The reported tier depends on the ad price plus any cached bid price
                val totalPrice = price + (AdPrefs.cachedBidRequest?.price
                    ?: 0)
                AdSwitches.reportTask(
                    if (totalPrice > 3000000) StringDecoder.decode(
                        "",
                        ""
                    ) else StringDecoder.decode(
                        "",
                        ""
                    ),
                    ServerTaskParams(
                        uuid,
                        slotId,
                        platformId,
                        adId,
                        price,
                        adActivityTime
                    )
                )
                onCancelAction()
            }
        })
    }
}


class RewardDialogFragment :
    BaseBindingDialogFragment<RewardDialogBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun getDimAmount(): Float = 0.9f

    val paddingDp: Int
        get() = 48

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    private val dialogLazy = lazy { DialogBindingProvider() }

    val viewModel: BaseBindingDialogFragment<*>
        get() = dialogLazy.value

    private var startTimeMillis = 0L

    private val animationScale = 1L

    override fun initViews() {
        // Disable touch outside dismissal and back button
        setCancelableOutside(false)
        isCancelable = false

        // Animate overlay fade
        val fadeAnimator = ObjectAnimator.ofFloat(
            binding.overlayView,
            StringDecoder.decode("", ""),
            0.0f, 1.0f
        )
        fadeAnimator.setDuration((250 * animationScale).toLong())
        fadeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                startTimeMillis = System.currentTimeMillis()
                binding.confettiView.playAnimation()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // Animate icon fade
        val iconFadeAnimator = ObjectAnimator.ofFloat(
            binding.iconView,
            StringDecoder.decode("", ""),
            0.15f, 1.0f
        )
        iconFadeAnimator.setDuration((150 * animationScale).toLong())
        iconFadeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.iconView.setVisible()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // Animate icon rotation
        val iconRotateAnimator = ObjectAnimator.ofFloat(
            binding.iconView,
            StringDecoder.decode("", ""),
            0f, 360f
        )
        iconRotateAnimator.interpolator = DecelerateInterpolator()
        iconRotateAnimator.setDuration((300 * animationScale).toLong())
        iconRotateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                lifecycleScope.launch { delayedAdCoroutine(this@RewardDialogFragment) }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // Animate pulse view scale (first part)
        val pulseScaleXIn = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder.decode("", ""),
            0.15f, 1.1f
        )
        pulseScaleXIn.setDuration((300 * animationScale).toLong())
        val pulseScaleYIn = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder.decode("", ""),
            0.15f, 1.1f
        )
        pulseScaleYIn.setDuration((300 * animationScale).toLong())

        // Animate pulse view scale (second part)
        val pulseScaleXOut = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder.decode("", ""),
            1.1f, 0.95f
        )
        pulseScaleXOut.setDuration((230 * animationScale).toLong())
        val pulseScaleYOut = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder.decode("", ""),
            1.1f, 0.95f
        )
        pulseScaleYOut.setDuration((230 * animationScale).toLong())

        // Animate pulse view scale (final part)
        val pulseScaleXFinal1 = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder.decode("", ""),
            0.95f, 1.02f
        )
        pulseScaleXFinal1.setDuration((150 * animationScale).toLong())
        val pulseScaleYFinal1 = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder.decode("", ""),
            0.95f, 1.02f
        )
        pulseScaleYFinal1.setDuration((150 * animationScale).toLong())

        // Animate content fade
        val contentFadeAnimator = ObjectAnimator.ofFloat(
            binding.contentView,
            StringDecoder.decode("", ""),
            0.15f, 1.0f
        )
        contentFadeAnimator.setDuration((150 * animationScale).toLong())

        // Animate pulse view scale (final part 2)
        val pulseScaleXFinal2 = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder.decode("", ""),
            1.02f, 1.0f
        )
        pulseScaleXFinal2.setDuration((190 * animationScale).toLong())
        val pulseScaleYFinal2 = ObjectAnimator.ofFloat(
            binding.pulseView,
            StringDecoder.decode("", ""),
            1.02f, 1.0f
        )
        pulseScaleYFinal2.setDuration((190 * animationScale).toLong())

        // Animate card view translation
        val cardTranslateYAnimator = ObjectAnimator.ofFloat(
            binding.cardView,
            StringDecoder.decode("", ""),
            0.0f, -resources.getDimension(
                com.b.w.mobile.ui.core.R.dimen.B2ggggg51B
            )
        )
        cardTranslateYAnimator.setInterpolator(DecelerateInterpolator())
        cardTranslateYAnimator.setDuration((150 * animationScale).toLong())

        // Animate card view alpha
        val cardAlphaAnimator = ObjectAnimator.ofFloat(
            binding.cardView,
            StringDecoder.decode("", ""),
            1.0f, 0.0f
        )
        cardAlphaAnimator.setInterpolator(DecelerateInterpolator())
        cardAlphaAnimator.setDuration((150 * animationScale).toLong())

        // Animate highlight view fade
        val highlightFadeAnimator = ObjectAnimator.ofFloat(
            binding.highlightView,
            StringDecoder.decode("", ""),
            0.15f, 1.0f
        )
        highlightFadeAnimator.setDuration((230 * animationScale).toLong())
        highlightFadeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.highlightView.setVisible()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // Chain animations using AnimatorListener
        pulseScaleYIn.addListener(ChainedAnimatorListener(pulseScaleXOut, pulseScaleYOut))
        pulseScaleYOut.addListener(PairedAnimatorListener(pulseScaleXFinal1, pulseScaleYFinal1))
        pulseScaleYFinal1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.contentView.setVisible()
                contentFadeAnimator.start()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        pulseScaleYFinal1.addListener(DualAnimatorListener(pulseScaleXFinal2, pulseScaleYFinal2))
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottieView.setGone()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        pulseScaleYFinal2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                lifecycleScope.launch {
                    openAnimationCoroutine(
                        this@RewardDialogFragment,
                        cardTranslateYAnimator,
                        cardAlphaAnimator,
                        highlightFadeAnimator
                    )
                }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // Start animations
        fadeAnimator.start()
        iconFadeAnimator.start()
        iconRotateAnimator.start()
        pulseScaleXIn.start()
        pulseScaleYIn.start()

        // Update scores
        binding.scoreText.text =
            (AppConfigManager.getPolicy().noviceRewardShow.toFloat() / AppConfigManager.getPolicy().tokenRate).toString()

        // Setup countdown
        HourCountdown.start(7, lifecycleScope,
            onTick = { secondsLeft ->
                binding.countdownText.text = "${secondsLeft}秒后自动领取"
            },
            onFinish = {
                if (binding.closeButton.isClickable) {
                    binding.closeButton.performClick()
                }
            }
        )
        HourCountdown.start(60, lifecycleScope,
            onTick = { seconds ->
                val timeString = if (seconds < 10) "0$seconds" else seconds.toString()
                binding.expireText.text = "09:$timeString 后失效"
            },
            onFinish = {
                if (binding.closeButton.isClickable) {
                    binding.closeButton.performClick()
                }
            }
        )

        binding.closeButton.setOnClickListener { view ->
            // Disable close button and show ad
            view.isClickable = false
            showAd()
        }
    }

    fun onCancelAction() {
        lifecycleScope.launch { adPreloadCoroutine() }

        activity?.let { act ->
            showPromptOverlay(act)
        }
        
        dismissAllowingStateLoss()
    }

    override fun getPageName(): String = StringDecoder.decode(
            "",
            ""
        )

    fun showAd() {
        viewModel.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode("", "")
        )
        binding.loadingView.setInvisible()
        
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )

        // Load ad
        AdSlotManager.instance.loadAd(2001,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    EventTracker.trackEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    AdSlotManager.instance.showAd(1022)
                    lifecycleScope.launch {
                        loadAdAfterDelay(adFlyweight)
                    }
                }
                
                override fun onLoadTimeout() {
                    viewModel.dismissAllowingStateLoss()
                    Toaster.show(StringDecoder.decode("", ""))
                    binding.closeButton.isClickable = true
                }
            }, scope = lifecycleScope
        )
    }

    /** The binding, for the helpers of this dialog. */
    fun getDialogBinding() = binding

    /** The dialog shown over this one while its ad plays. */
    fun getDialogViewModel() = viewModel

    /** The ad over this dialog was closed. */
    fun onDismissed() = dismissAllowingStateLoss()

    companion object {
        fun getDialogBinding(fragment: RewardDialogFragment) = fragment.binding
    }
}
