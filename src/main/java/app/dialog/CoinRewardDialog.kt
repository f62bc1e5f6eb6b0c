package app.dialog

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import app.anim.createDialogAnimator
import app.anim.createHandWaveAnimator
import app.anim.createPressAnimator
import app.progress.binding.CoinRewardBinding
import app.task.ServerTaskParams
import app.task.reward.RewardMessage
import app.task.reward.AdSwitches
import app.task.reward.TaskResultListener
import app.text2.AnimatedTextUpdater
import app.util.Toaster
import app.util.setGone
import app.util.setVisible
import app.strings.StringDecoder
import app.withdraw.WalletPlaceholder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import app.service.CacheStore
import app.service.ServiceRegistry
import app.window.WindowHelper
import app.message.TaskMessage as TaskCompletedMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinRewardDialog : BaseRewardFragment<CoinRewardBinding>(), AdLoadCallback, AdEventListener, TaskResultListener {

    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): CoinRewardDialog {
            return CoinRewardDialog().apply {
                arguments = Bundle().apply {
                    putInt(
                        StringDecoder.decode("", ""),
                        coinNum
                    )
                    putString(
                        StringDecoder.decode("", ""),
                        taskPosition
                    )
                }
            }
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0F

    override fun getPageName(): String = StringDecoder.decode("", "")

    private var coinCount: Int = 0
    private var taskPosition: String = ""
    private var rewardClaimed: Boolean = false

    override fun initViews() {
        coinCount = arguments?.getInt(
            StringDecoder.decode("", "")
        ) ?: 0
        taskPosition = arguments?.getString(
            StringDecoder.decode("", "")
        ) ?: StringDecoder.decode("", "")
        setCancelableOutside(false)
        setCancelable(false)
        val pressAnimator = createPressAnimator(binding.rewardButton)
        val waveAnimator = createHandWaveAnimator(binding.handView, binding.waveView)
        createDialogAnimator(binding.layer).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    pressAnimator.start()
                    waveAnimator.start()
                    AdSlotManager.instance.showAd(2000)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
        binding.rewardButton.setImageResource(R.drawable.ic_button_normal)
        lifecycleScope.launch {
            delay(250)
            binding.closeButton.setVisible()
            val text = binding.hintText
            ValueAnimator.ofFloat(0f, ValueMapper.map(AdSwitches, coinCount.toFloat()).toFloat())
                .setDuration(1200).apply {
                    setInterpolator(AccelerateInterpolator())
                    addUpdateListener(
                        AnimatedTextUpdater(
                            text,
                            "%1\$01." + StringDecoder.decode("", "") + "f"
                        )
                    )
                }.start()

        }
        // Debounce taps on the reward button
        var lastClickTime: Long = 0
        binding.rewardButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700) {
                if (rewardClaimed) {
                    dismissAllowingStateLoss()
                } else {
                    lastClickTime = SystemClock.elapsedRealtime()
                    showHintText(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    AdSlotManager.instance.loadAd(2000, callback = this@CoinRewardDialog, scope = lifecycleScope)
                }
            }
        }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        AdSlotManager.instance.loadAd(1041, resources.getDimension(R.dimen.native_ad_width).toInt(), 0,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.adContainer.setVisible()
                    adFlyweight.show(requireActivity(), binding.adContainer, object : AdEventListener {
                        override fun onAdClosed() {}
                        override fun onAdClicked() {}
                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String
                        ) {
                            binding.adContainer.setGone()
                        }

                        override fun onAdFailed(adError: ApiError) {
                            binding.adContainer.setGone()
                        }
                    })
                }

                override fun onLoadTimeout() {}
            }, scope = lifecycleScope
        )

        ServiceRegistry.get(CacheStore::class.java).observe(
            lifecycleOwner = this@CoinRewardDialog,
            key = TaskCompletedMessage::class.java.name,
            minState = Lifecycle.State.STARTED,
            dispatcher = Dispatchers.Main.immediate,
            sticky = false
        ) { taskCompletedMessage: TaskCompletedMessage ->
            if (taskCompletedMessage.position == taskPosition) {
                rewardClaimed = true
                binding.rewardButton.setImageResource(R.drawable.ic_button_disable)
                binding.doneImage.setImageResource(R.drawable.ic_reward_task_done)
                onCancelRequested()
                lifecycleScope.launch {
                    delay(250)
                    val text = binding.hintText
                    ValueAnimator.ofFloat(
                        ValueMapper.map(AdSwitches, coinCount.toFloat()).toFloat(),
                        ValueMapper.map(AdSwitches, (coinCount + taskCompletedMessage.coins).toFloat()).toFloat()
                    ).setDuration(1_000).apply {
                        setInterpolator(AccelerateInterpolator())
                        addUpdateListener(
                            AnimatedTextUpdater(
                                text,
                                "%1\$01." + StringDecoder.decode("", "") + "f"
                            )
                        )
                    }.start()
                    coinCount += taskCompletedMessage.coins
                }
            }
        }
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
        showHintText(
            StringDecoder.decode("", "")
        )
        AdSwitches.reportTask(
            taskPosition, ServerTaskParams(
                uuid, slotId, platformId, adId, price, adActivityTime
            )
        )
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        onCancelRequested()
        adFlyweight.show(requireActivity(), binding.rootLayout, this)
    }

    override fun onAdFailed(adError: ApiError) {
        Toaster.show(
            StringDecoder.decode(
                "",
                ""
            )
        )
        onCancelRequested()
    }

    override fun onLoadTimeout() {
        Toaster.show(
            StringDecoder.decode(
                "",
                ""
            )
        )
        onCancelRequested()
    }

    override fun onAdClicked() {}

    override fun onAdClosed() {
        AdSlotManager.instance.showAd(1040, resources.getDimension(R.dimen.native_ad_width).toInt(), 0)
    }

    override fun onFailure(code: Int, message: String) {
        Toaster.show(
            StringDecoder.decode("", "")
        )
        onCancelRequested()
    }

    override fun onRewardCoins(rewardCoinNumber: Long) {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoinRewardBinding {
        return CoinRewardBinding.inflate(inflater, container, false)
    }

    override fun dismissAllowingStateLoss() {
        binding.closeButton.setGone()
        ValueAnimator.ofFloat(1f, 0f).also {
            it.addUpdateListener { animator ->
                val value: Float = animator.animatedValue as Float
                binding.layer.scaleX = value
                binding.layer.scaleY = value
            }
            it.setDuration(300)
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    super@CoinRewardDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        // Publish the collected coins and refresh the wallet
        ServiceRegistry.get(CacheStore::class.java).put(RewardMessage::class.java.name, RewardMessage(coinCount), 0L)
        ServiceRegistry.get(CacheStore::class.java).put(WalletPlaceholder::class.java.name, WalletPlaceholder(), 0L)
        super.onDismiss(dialog)
    }
}
