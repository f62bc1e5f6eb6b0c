package app.ads2

import ad.cache.AdTrace.AdEventListener
import ad.cache.AdTrace.AdFlyweight
import ads.error.AdErrors.ApiError
import ads.listener.AdManager2
import app.ads2.AdEventTracker
import android.animation.Animator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.anim.ViewAnimations
import app.bus.EventBusCore
import app.bus.EventBusProvider
import app.config.CoroutineHelper
import app.loading.Logger
import app.notify.BackgroundTask
import app.progress.binding.AdRewardDialogBinding
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import app.util.AppConfig
import app.util.Countdown
import app.util.SoundPlayer
import app.util.setGone
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceSplashDialog : CoroutineHelper.BaseBindingDialogFragment<AdRewardDialogBinding>(), AdManager2.AdLoadCallback, AdEventListener {
    private var animationDone = false
    private var countdownStarted = false

    private var shownAtMillis: Long = 0

    override fun onAdClicked() {
        AdEventTracker.trackAdClick(StringDecoder.decode("", ""))
    }

    override fun onAdClosed() {
        AdEventTracker.trackAdClose(StringDecoder.decode("", ""))

        val eventBus = EventBusProvider.get(EventBusCore::class.java)
        val eventName = BackgroundTask::class.java.name
        eventBus.observeEvent(this, eventName, Lifecycle.State.DESTROYED, Dispatchers.Main.immediate, false) { _: BackgroundTask ->
            AdEventTracker.trackAdStart(StringDecoder.decode("", ""))
        }
        onAffirmRequested()
        lifecycleScope.launch {
            delay(10000L)
            if (AdManager2.AdSlotManager.instance.hasAdCachedSized(1020, 0, 0)) {
                AdManager2.AdSlotManager.instance.loadAd(1020, callback = object : AdManager2.AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        val activity = CoroutineHelper.LifecycleTracker.instance.currentActivity
                        if (activity != null) {
                            adFlyweight.show(activity, binding.root, null)
                        }
                    }

                    override fun onLoadTimeout() {

                    }
                }, scope = lifecycleScope)
            }
        }
    }

    override fun onAdFailed(adError: ApiError) {
        countdownStarted = false
    }

    override fun onLoadTimeout() {
        onAffirmRequested()
        countdownStarted = false
        Logger.log("gd3a1LG8gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppConfig.Toasts)
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AdEventTracker.trackAdReport(StringDecoder.decode("", ""))
        AdSwitches.incrementSecondCount()
        lifecycleScope.launchWhenResumed {
            showHintText(StringDecoder.decode("", ""))
            val thirdPartyPrice = AdPrefs.cachedBidRequest?.price ?: 0
            val reportKey = if (price + thirdPartyPrice > 3000000) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            AdSwitches.submitResult(true)
            AdSwitches.rewardInfo.reportTask(reportKey, ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
            dismissAllowingStateLoss()
        }
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        setCancelableOutside(false)
        isCancelable = false

        startIconAnimations()

        Countdown.start(3, lifecycleScope, onTick = { remaining ->
            binding.countdownText.text = getString(R.string.BBjjjjj2602, remaining)
        }, onFinish = {
            animationDone = true
            binding.countdownText.setGone()
            binding.closeButton.isClickable = false
            if (isResumed) {
                startCountdown(true)
            }
        })

        binding.closeButton.setOnClickListener {
            startCountdown(false)
        }

        binding.rewardText.text = (CoroutineHelper.Config.policy.value / AdSwitches.localManager.count()).toString()

        binding.animationView.setAnimation(StringDecoder.decode("", ""))
        binding.animationView.setImageAssetsFolder(StringDecoder.decode("", ""))
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(600L)
                    binding.animationView.playAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        SoundPlayer.play(R.raw.Ao442oAooo9)
    }

    private fun startCountdown(auto: Boolean) {
        if (!countdownStarted) {
            countdownStarted = true
            AdEventTracker.trackAdStart(
                StringDecoder.decode(
                    if (auto) "" else "",
                    ""
                )
            )

            SoundPlayer.play(R.raw.Aqq9670qAqq)
            onHostRequested()
            shownAtMillis = SystemClock.elapsedRealtime()
            AdManager2.AdSlotManager.instance.loadAd(2001, callback = this, scope = lifecycleScope)
        }
    }

    private fun startIconAnimations() {
        val pulseAnimator = ViewAnimations.createPressAnimator(binding.iconView)
        val waveAnimator = ViewAnimations.createHandWaveAnimator(binding.handView, binding.waveView)
        val openAnimator = ViewAnimations.createDialogAnimator(binding.dialogLayer)
        openAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                pulseAnimator.start()
                waveAnimator.start()
                AdManager2.AdSlotManager.instance.showAdDefaultsSized(2001)
                AdManager2.AdSlotManager.instance.showAdDefaultsSized(1020)
                binding.animationView.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        openAnimator.start()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdRewardDialogBinding {
        return AdRewardDialogBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(400L)
            if (animationDone) {
                startCountdown(true)
            }
        }
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        lifecycleScope.launchWhenResumed {
            // Keep the loading state visible for at least two seconds after the request started.
            val now = SystemClock.elapsedRealtime()
            if (now - shownAtMillis < 2000L) {
                delay(2000 - (now - shownAtMillis))
            }
            onAffirmRequested()
            adFlyweight.show(requireActivity(), binding.root, this@NoviceSplashDialog)
        }
    }
}
