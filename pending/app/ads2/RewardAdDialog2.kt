package app.ads2

import account.AccountStore
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ad.AdShowListener
import ads.error.ApiError as AdError
import adfree.AdFreeState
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
import com.b.w.mobile.ui.core.createLoadingDialog
import com.b.w.mobile.ui.core.handleRewardClaimed
import common.ActivityTracker
import common.ConfigHolder
import common.LoadingDialog
import databinding.RewardAdBinding
import app.util.Toaster
import report.AdShowRecord
import app.sound.SoundPlayer
import app.strings.StringDecoder
import sync.SyncManager
import task.RewardTask
import analytics.events.EventTracker
import util.CountdownTimer
import app.window.WindowHelper
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardAdDialog2 : BaseBindingDialogFragment<RewardAdBinding>() {
    private val adDialogLazy by lazy { createLoadingDialog() }
    private var pulseAnimator: Animator? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardAdBinding = RewardAdBinding.inflate(inflater, container, false)

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0.9f
    fun getMarginDp(): Int = 48
    override fun getWidth(): Int = LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = LayoutParams.MATCH_PARENT

    override fun initViews() {
        setCancelableOutside(false)
        isCancelable = false

        val closeListener = View.OnClickListener { onCloseClicked(it) }
        binding.closeButton.setOnClickListener(closeListener)

        val rewardAmount = ConfigHolder.policy.rewardAmount
        if (rewardAmount % 100 == 0) {
            val length = (rewardAmount / 100).toString().length
            binding.rewardText.setNumber(AdPreferences.buildZeros(length), false)
        } else {
            val split = (rewardAmount / 100.0f).toString().split(StringDecoder.decode("", ""))
            binding.rewardText.setNumber(
                AdPreferences.buildZeros(split[0].length) + "." + AdPreferences.buildZeros(split[1].length),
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
                                    binding.rewardText.rollTo((rewardAmount / ConfigHolder.policy.unitDivisor).toString())
                                } else {
                                    binding.rewardText.rollTo((rewardAmount.toFloat() / ConfigHolder.policy.unitDivisor).toString())
                                }
                                lifecycleScope.launchWhenResumed {
                                    delay(1000)
                                    createPulseAnimator(binding.iconImage).also { pulseAnimator = it }.start()
                                    binding.progressView.setVisible()
                                    binding.progressView.startProgress()
                                    binding.countdownText.setVisible()
                                    CountdownTimer.start(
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

    override fun loadAdAndShow() {
        val scene = AdPreferences.adConfig?.slotId?.let { if (it > 3000000) "UlBX\n" else "UlJQ\n" } ?: "UlJQ\n"
        RewardTask.rewardInfo.reportTask(StringDecoder.decode(scene, ""), AdPreferences.cachedBidRequest)
        lifecycleScope.launch {
            RewardTask.submitResult(true)
            SyncManager.update(AccountStore.current())
        }
        lifecycleScope.launch {
            delay(300)
            dismissAllowingStateLoss()
        }
        requireActivity().handleRewardClaimed()
    }

    private fun onCloseClicked(v: View) {
        EventTracker.trackEvent(getPageName() + "_click_close")
        binding.claimButton.isClickable = false
        adListenerDismiss?.onDismiss()
        RewardTask.submitResult(true, false)
        dismissAllowingStateLoss()
    }

    private fun onClaimClicked(v: View) {
        v.isClickable = false
        pulseAnimator?.cancel()
        binding.progressView.setGone()
        showRewardDialog()
    }

    fun getAdDialog(): LoadingDialog<*> = adDialogLazy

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
            width = WindowHelper.getScreenWidth(requireActivity()) - resources.getDimension(R.dimen.native_ad_horizontal_padding).toInt(),
            height = 0,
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
            binding.rootLayout.setInvisible()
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
                        val activity = ActivityTracker.instance.currentActivity
                        if (activity != null) {
                            adItem.show(activity, binding.rootLayout, object : AdShowListener {
                                override fun onAdClick() {
                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                }

                                override fun onAdClose() {
                                    getAdDialog().dismissAllowingStateLoss()
                                    handleAdClosed()
                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                    lifecycleScope.launch {
                                        AdSlotManager.instance.showAd(1040, activity.resources.getDimension(R.dimen.native_ad_width).toInt())
                                        AdSlotManager.instance.showAd(1022)
                                        delay(5000)
                                        if (!AdFreeState.isActive()) {
                                            EventTracker.trackEvent(StringDecoder.decode("", ""))
                                            AdSlotManager.instance.loadAd(
                                                1022,
                                                callback = object : AdLoadCallback {
                                                    override fun onAdLoaded(adItem: AdFlyweight) {
                                                        EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                        val currentActivity = ActivityTracker.instance.currentActivity
                                                        if (currentActivity != null) {
                                                            adItem.show(currentActivity, binding.rootLayout, object : AdShowListener {
                                                                override fun onAdClick() {
                                                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                                }

                                                                override fun onAdClose() {
                                                                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                                                                }

                                                                override fun onAdError(adError: AdError) {
                                                                }

                                                                override fun onAdRevenue(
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
                                                scope = lifecycleScope
                                            )
                                        }
                                    }
                                }

                                override fun onAdError(adError: AdError) {
                                    getAdDialog().dismissAllowingStateLoss()
                                    Toaster.show(StringDecoder.decode("", ""))
                                    binding.claimButton.isClickable = true
                                }

                                override fun onAdRevenue(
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
                                    AdPreferences.cachedBidRequest = AdShowRecord(uuid, slotId, platformId, adId, price, adActivityTime)
                                }
                            })
                        }
                    }
                }

                override fun onLoadTimeout() {
                    getAdDialog().dismissAllowingStateLoss()
                    Toaster.show(StringDecoder.decode("", ""))
                    binding.claimButton.isClickable = true
                }
            },
            scope = lifecycleScope
        )
    }
}
