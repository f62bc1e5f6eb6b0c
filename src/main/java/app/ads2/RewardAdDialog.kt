package app.ads2

import app.config.BaseBindingDialogFragment
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.anim.createHandWaveAnimator
import app.anim.createPressAnimator
import ads.log.AdLogHub.Logger
import app.progress.binding.RewardOpenDialogBinding
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import app.task.reward.TaskResultListener
import app.text2.AnimatedTextUpdater
import util.HourCountdown as Countdown
import app.withdraw.AdLogTags as Toasts
import app.text2.StringFormatter as Formatting
import app.util.setGone
import com.b.w.mobile.ui.core.R
import app.service.CacheStore
import app.service.ServiceRegistry
import app.message.TaskMessage
import app.sound.SoundPlayer
import analytics.events.EventTracker as AdEventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class RewardAdDialog : BaseBindingDialogFragment<RewardOpenDialogBinding>(), AdLoadCallback, AdEventListener,
    TaskResultListener {
    
    private var playOnOpen = false
    private var lastClickTime = 0L
    
    private fun onButtonClick(view: View) {
        view.setClickable(false)
        if (playOnOpen) {
            AdEventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            dismissAllowingStateLoss()
        } else {
            AdEventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            SoundPlayer.play(R.raw.sound_click)
            onShowLoadingRequested()
            lastClickTime = SystemClock.elapsedRealtime()
            AdSlotManager.instance.loadAd(
                2001,
                callback = this,
                scope = lifecycleScope
            )
        }
    }
    
    override fun onAdClicked() {
        AdEventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }
    
    override fun onAdClosed() {
        AdPrefs.cachedBidRequest = null
        AdEventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        onAffirmRequested()
    }
    
    override fun onRewardCoins(rewardCoinNumber: Long) {
    
    }
    
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        lifecycleScope.launchWhenResumed {
            val currentTime = SystemClock.elapsedRealtime()
            val elapsedTime = currentTime - lastClickTime
            // Keep the loading state visible for at least two seconds.
            if (elapsedTime < 2000) {
                delay(2000 - elapsedTime)
            }
        onAffirmRequested()
        adFlyweight.show(
            activity = requireActivity(),
            parentView = binding.rootLayout,
            flyweightShowCallback = this@RewardAdDialog
        )
    }
    }
    
    override fun onFailure(code: Int, message: String) {
    
    }
    
    override fun onAdFailed(adError: ApiError) {
    
    }
    
    override fun onLoadTimeout() {
        onAffirmRequested()
        binding.openButton.setClickable(true)
        Logger.log(
            "gd3a1LG8gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            Toasts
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
        AdEventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        
        AdSwitches.getRewardInfo().reportTask(
            taskPosition = StringDecoder.decode("", ""),
            serverTaskParams = ServerTaskParams(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
        )
        
        requestTask()
    }
    
    override fun getPageName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }
    
    override fun getDimAmount(): Float {
        return 0f
    }
    
    fun getAnimationStyle(): Int {
        return -1
    }
    
    override fun getGravity(): Int {
        return -1
    }
    
    override fun initViews() {
        playOnOpen = arguments?.getBoolean(
            StringDecoder.decode("", ""),
            false
        ) ?: false
        val rewardCoins = arguments?.getInt(
            StringDecoder.decode("", ""),
            0
        ) ?: 0
        
        setCancelableOutside(false)
        setCancelable(false)
        
        val openButton = binding.openButton
        val pressAnimator = createPressAnimator(openButton)
        val leftHand = binding.leftHand
        val rightHand = binding.rightHand
        val handWaveAnimator = createHandWaveAnimator(
            leftHand, rightHand
        )
        pressAnimator.start()
        handWaveAnimator.start()
        
        if (playOnOpen) {
            lifecycleScope.launchWhenResumed {
                binding.tapHint.setGone()
                openButton.setImageResource(R.drawable.btn_opened)
                SoundPlayer.play(R.raw.sound_open)
                delay(1600)
                SoundPlayer.play(R.raw.sound_coins)
            }
        } else if (rewardCoins == 8888) {
            SoundPlayer.play(R.raw.sound_big_reward)
            openButton.setImageResource(R.drawable.btn_open_big_reward)
        } else {
            SoundPlayer.play(R.raw.sound_reward)
            openButton.setImageResource(R.drawable.btn_open)
        }
        
        val cashText = binding.cashText
        val valueAnimator = ValueAnimator.ofFloat(0F, rewardCoins / 100F).setDuration(1500)
        val formatList = arrayOf(
            "%1\$01.",
            StringDecoder.decode("", ""),
            "f"
        )
        valueAnimator
            .setInterpolator(AccelerateInterpolator())
        valueAnimator
            .addUpdateListener(
                AnimatedTextUpdater(
                    cashText,
                    Formatting.format(*formatList)
                )
            )
        
        valueAnimator.start()
        
        openButton.setOnClickListener {
            onButtonClick(it)
        }
        Countdown.start(
            totalSeconds = 3,
            scope = lifecycleScope,
            onTick = {
            },
            onFinish = {
                if (binding.openButton.isClickable) {
                    binding.openButton.performClick()
                }
            })
        
        AdSlotManager.instance.showAd(2001)
        AdSlotManager.instance.showAd(1020)
        ServiceRegistry.get(CacheStore::class.java).observe<TaskMessage>(
            this,
            TaskMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) {
            if (it.position == StringDecoder.decode("", "")) {
                lifecycleScope.launchWhenResumed {
                    delay(700)
                    playOnOpen = true
                    onAffirmRequested()
                    
                    val text = binding.cashText
                    val animValueTo = (rewardCoins + it.coins) / 100F
                    val animValueFrom = rewardCoins / 100F
                    ValueAnimator.ofFloat(animValueFrom, animValueTo)
                        .setDuration(1200)
                        .apply {
                            interpolator = AccelerateInterpolator()
                            addUpdateListener(
                                AnimatedTextUpdater(
                                    text,
                                    Formatting.format(*formatList)
                                )
                            )
                        }.start()
                    binding.tapHint.setGone()
                    binding.openButton.setImageResource(R.drawable.btn_opened)
                    binding.openButton.setClickable(true)
                    SoundPlayer.play(R.raw.sound_open)
                    delay(1600)
                    SoundPlayer.play(R.raw.sound_coins)
                    Countdown.start(
                        totalSeconds = 3,
                        scope = lifecycleScope,
                        onTick = {
                        },
                        onFinish = {
                            if (binding.openButton.isClickable) {
                                binding.openButton.performClick()
                            }
                        })
                }
            }
        }
        
        AdSlotManager.instance.loadAd(
            1041,
            resources.getDimension(R.dimen.ad_container_width).toInt(),
            0,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    adFlyweight.show(
                        activity = requireActivity(),
                        parentView = binding.adContainer,
                        flyweightShowCallback = null
                    )
                }
                
                override fun onLoadTimeout() {
                }
            },
            scope = lifecycleScope
        )
    }
    
    fun requestTask() {
        lifecycleScope.launchWhenResumed {
            showHintText(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            AdSwitches
                .getLocalManager()
                .reportTask(StringDecoder.decode("", ""))
        }
    }
    
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardOpenDialogBinding {
       return RewardOpenDialogBinding.inflate(inflater, container, false)
    }

    companion object {
        /** With [playOnOpen] the reward is already earned and the open button only closes. */
        fun newInstance(playOnOpen: Boolean) = RewardAdDialog().apply {
            arguments = Bundle().apply { putBoolean(StringDecoder.decode("", ""), playOnOpen) }
        }
    }
}
