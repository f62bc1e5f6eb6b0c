package app.ads2

import ads.listener.AdSlotManager
import ads.listener.AdLoadCallback
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import analytics.events.EventTracker as AdEventTracker
import android.animation.Animator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.anim.createDialogAnimator
import app.anim.createHandWaveAnimator
import app.anim.createPressAnimator
import app.service.CacheStore as EventBusCore
import app.service.ServiceRegistry as EventBusProvider
import app.config.BaseBindingDialogFragment
import app.config.AppConfigManager as Config
import app.config.LifecycleTracker
import ads.log.AdLogHub.Logger
import app.notify.BackgroundTask
import app.progress.binding.AdRewardDialogBinding
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import app.util.AppConfig
import util.HourCountdown as Countdown
import app.sound.SoundPlayer
import app.util.setGone
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceSplashDialog : BaseBindingDialogFragment<AdRewardDialogBinding>(), AdLoadCallback, AdEventListener {
    private var animationDone = false
    private var countdownStarted = false

    private var shownAtMillis: Long = 0

    override fun onAdClicked() {
        AdEventTracker.trackEvent(StringDecoder.decode("", ""))
    }

    override fun onAdClosed() {
        AdEventTracker.trackEvent(StringDecoder.decode("", ""))

        val eventBus = EventBusProvider.get(EventBusCore::class.java)
        val eventName = BackgroundTask::class.java.name
        eventBus.observe(this, eventName, Lifecycle.State.DESTROYED, Dispatchers.Main.immediate, false) { _: BackgroundTask ->
            AdEventTracker.trackEvent(StringDecoder.decode("", ""))
        }
        onAffirmRequested()
        lifecycleScope.launch {
            delay(10000L)
            if (AdSlotManager.getInstance().hasAdCachedSized(1020, 0, 0)) {
                AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        val activity = LifecycleTracker.instance.currentActivity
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
        Logger.log("gd3a1LG8gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppConfig)
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AdEventTracker.trackEvent(StringDecoder.decode("", ""))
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
            AdSwitches.getRewardInfo().reportTask(reportKey, ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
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

        binding.rewardText.text = (Config.getPolicy().noviceRewardShow / AdSwitches.getLocalManager().rate()).toString()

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
            AdEventTracker.trackEvent(
                StringDecoder.decode(
                    if (auto) "" else "",
                    ""
                )
            )

            SoundPlayer.play(R.raw.Aqq9670qAqq)
            onHostRequested()
            shownAtMillis = SystemClock.elapsedRealtime()
            AdSlotManager.getInstance().loadAd(2001, callback = this, scope = lifecycleScope)
        }
    }

    private fun startIconAnimations() {
        val pulseAnimator = createPressAnimator(binding.iconView)
        val waveAnimator = createHandWaveAnimator(binding.handView, binding.waveView)
        val openAnimator = createDialogAnimator(binding.dialogLayer)
        openAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                pulseAnimator.start()
                waveAnimator.start()
                AdSlotManager.getInstance().showAd(2001)
                AdSlotManager.getInstance().showAd(1020)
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
