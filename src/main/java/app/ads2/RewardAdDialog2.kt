package app.ads2

import app.config.BaseBindingDialogFragment
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ad.cache.AdEventListener
import ads.error.ApiError
import app.task.reward.AdSwitches
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createDialogFragment
import com.b.w.mobile.ui.core.showPromptOverlay
import app.config.LifecycleTracker
import app.config.AppConfigManager
import databinding.RewardAdBinding
import app.util.Toaster
import app.task.ServerTaskParams
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.cancel.UserAccountManager
import analytics.events.EventTracker
import util.HourCountdown
import app.window.WindowHelper
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardAdDialog2 : BaseBindingDialogFragment<RewardAdBinding>() {
    private val adDialogLazy by lazy { createDialogFragment() }
    private var pulseAnimator: Animator? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardAdBinding = RewardAdBinding.inflate(inflater, container, false)

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0.9f
    fun getMarginDp(): Int = 48
    override fun getWidth(): Int = LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    override fun initViews() {
        setCancelableOutside(false)
        isCancelable = false

        val closeListener = View.OnClickListener { onCloseClicked(it) }
        binding.closeButton.setOnClickListener(closeListener)

        val rewardAmount = AppConfigManager.getPolicy().noviceRewardShow
        if (rewardAmount % 100 == 0) {
            val length = (rewardAmount / 100).toString().length
            binding.rewardText.setText(AdPrefs.buildZeros(length), false)
        } else {
            val split = (rewardAmount / 100.0f).toString().split(StringDecoder.decode("", ""))
            binding.rewardText.setText(
                AdPrefs.buildZeros(split[0].length) + "." + AdPrefs.buildZeros(split[1].length),
                false
            )
        }

        if (rewardAmount == 12800) {
            SoundPlayer.play(R.raw.reward_special)
        } else {
            SoundPlayer.play(R.raw.reward_normal)
        }

        lifecycleScope.launch {
            delay(500)
            binding.overlay.setVisible()

            val overlayAnim = ValueAnimator.ofFloat(0.2f, 1f)
            overlayAnim.setDuration(150)
            overlayAnim.addUpdateListener { binding.overlay.alpha = it.animatedValue as Float }
            overlayAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(180)
                        binding.scaleLayer.setVisible()
                        val scaleAnim = ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f)
                        scaleAnim.setDuration(450)
                        scaleAnim.setInterpolator(LinearInterpolator())
                        scaleAnim.addUpdateListener {
                            val value = it.animatedValue as Float
                            binding.scaleLayer.scaleX = value
                            binding.scaleLayer.scaleY = value
                        }
                        scaleAnim.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.closeButton.setVisible()
                                if (rewardAmount % 100 == 0) {
                                    binding.rewardText.setText((rewardAmount / AppConfigManager.getPolicy().tokenRate).toString(), true)
                                } else {
                                    binding.rewardText.setText((rewardAmount.toFloat() / AppConfigManager.getPolicy().tokenRate).toString(), true)
                                }
                                lifecycleScope.launchWhenResumed {
                                    delay(1000)
                                    createPulseAnimator(binding.iconImage).also { pulseAnimator = it }.start()
                                    binding.progressView.setVisible()
                                    ValueAnimator.ofInt(0, binding.progressView.max).apply { duration = 6000; addUpdateListener { binding.progressView.progress = it.animatedValue as Int } }.start()
                                    binding.countdownText.setVisible()
                                    HourCountdown.start(
                                        6,
                                        lifecycleScope,
                                        onTick = { secondsLeft ->
                                            if (secondsLeft == 0) {
                                                binding.countdownText.setGone()
                                            } else {
                                                binding.countdownText.text = "$secondsLeft" + "s" + "后自动领取"
                                            }
                                        },
                                        // Claims automatically when the countdown ends
                                        onFinish = {
                                            if (binding.claimButton.isClickable) binding.claimButton.performClick()
                                        }
                                    )
                                }
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }
                        })
                        scaleAnim.start()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
            overlayAnim.start()
        }

        binding.claimButton.setOnClickListener { onClaimClicked(it) }
        setCancelableOutside(false)
        isCancelable = false
    }

    fun loadAdAndShow() {
        val scene = AdPrefs.adConfig?.slotId?.let { if (it > 3000000) "UlBX\n" else "UlJQ\n" } ?: "UlJQ\n"
        AdSwitches.getRewardInfo().reportTask(StringDecoder.decode(scene, ""), AdPrefs.cachedBidRequest)
        lifecycleScope.launch {
            AdSwitches.submitResult(true)
            UserAccountManager.fetchUserInfo(this, null)
        }
        lifecycleScope.launch {
            delay(300)
            dismissAllowingStateLoss()
        }
        showPromptOverlay(requireActivity())
    }

    private fun onCloseClicked(v: View) {
        EventTracker.trackEvent(getPageName() + "_click_close")
        binding.claimButton.isClickable = false
        closeDismissListener?.onCloseDismiss()
        AdSwitches.submitResult(true, false)
        dismissAllowingStateLoss()
    }

    private fun onClaimClicked(v: View) {
        v.isClickable = false
        pulseAnimator?.cancel()
        binding.progressView.setGone()
        showRewardDialog()
    }

    fun getAdDialog(): BaseBindingDialogFragment<*> = adDialogLazy

    fun createPulseAnimator(vararg buttonViews: View): Animator {
        val pulseAnim = ValueAnimator.ofFloat(1f, 1.1f)
        pulseAnim.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            arrayOf(*buttonViews).forEach { view ->
                view.scaleX = value
                view.scaleY = value
            }
        }
        pulseAnim.repeatMode = ValueAnimator.REVERSE
        pulseAnim.repeatCount = ValueAnimator.INFINITE
        pulseAnim.setDuration(500)
        return pulseAnim
    }

    fun loadNativeAd() {
        AdSlotManager.instance.loadAd(
            slotId = 1040,
            adWidth = WindowHelper.getScreenWidth(requireActivity()) - resources.getDimension(R.dimen.native_ad_horizontal_padding).toInt(),
            adHeight = 0,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adItem: AdFlyweight) {
                    binding.adContainer.setVisible()
                    activity?.let { binding.adContainer.let { adContainer -> adItem.show(it, adContainer, null) } }
                }

                override fun onLoadTimeout() {
                }
            },
            scope = lifecycleScope
        )
    }

    fun showRewardDialog() {
        val adDialog = getAdDialog()
        adDialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        lifecycleScope.launch {
            delay(300)
            if (!binding.claimButton.isClickable) binding.rootLayout.setInvisible()
        }
        EventTracker.trackEvent(StringDecoder.decode("", ""))

        AdSlotManager.instance.loadAd(
            2001,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adItem: AdFlyweight) {
                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                    AdSlotManager.instance.showAd(1022)
                    lifecycleScope.launch {
                        delay(1000)
                        val activity = LifecycleTracker.instance.currentActivity
                        if (activity != null) {
                            adItem.show(activity, binding.rootLayout, object : AdEventListener {
                                override fun onAdClicked() {
                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                }

                                override fun onAdClosed() {
                                    getAdDialog().dismissAllowingStateLoss()
                                    loadAdAndShow()
                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                    MainScope().launch {
                                        AdSlotManager.instance.showAd(1040, activity.resources.getDimension(R.dimen.native_ad_width).toInt())
                                        AdSlotManager.instance.showAd(1022)
                                        delay(5000)
                                        if (!AdSwitches.isAvailable()) {
                                            EventTracker.trackEvent(StringDecoder.decode("", ""))
                                            AdSlotManager.instance.loadAd(
                                                1022,
                                                callback = object : AdLoadCallback {
                                                    override fun onAdLoaded(adItem: AdFlyweight) {
                                                        EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                        val currentActivity = LifecycleTracker.instance.currentActivity
                                                        if (currentActivity != null) {
                                                            adItem.show(currentActivity, binding.rootLayout, object : AdEventListener {
                                                                override fun onAdClicked() {
                                                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                                }

                                                                override fun onAdClosed() {
                                                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                                }

                                                                override fun onAdFailed(adError: ApiError) {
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
                                                                    ArgumentChecks.checkArguments("", "", uuid,
                                                                        "", "", adId,
                                                                        "", "", requestId)
                                                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                                    AdSlotManager.instance.showAd(1020)
                                                                }
                                                            })
                                                        }
                                                    }

                                                    override fun onLoadTimeout() {
                                                    }
                                                },
                                                scope = this
                                            )
                                        }
                                    }
                                }

                                override fun onAdFailed(adError: ApiError) {
                                    getAdDialog().dismissAllowingStateLoss()
                                    Toaster.show(StringDecoder.decode("", ""))
                                    binding.claimButton.isClickable = true
                                    binding.rootLayout.setVisible()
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
                                    ArgumentChecks.checkArguments("", "", uuid,
                                        "", "", adId,
                                        "", "", requestId)
                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                    AdPrefs.cachedBidRequest = ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
                                }
                            })
                        }
                    }
                }

                override fun onLoadTimeout() {
                    getAdDialog().dismissAllowingStateLoss()
                    Toaster.show(StringDecoder.decode("", ""))
                    binding.claimButton.isClickable = true
                    binding.rootLayout.setVisible()
                }
            },
            scope = lifecycleScope
        )
    }
}
