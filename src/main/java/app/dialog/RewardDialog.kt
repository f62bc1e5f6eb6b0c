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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.anim.createDialogAnimator
import app.anim.createHandWaveAnimator
import app.anim.createPressAnimator
import app.text2.StringFormatter as FormatHelper
import app.message.TaskMessage
import app.progress.binding.RewardBinding
import app.task.ServerTaskParams as AdImpression
import app.service.CacheStore
import app.service.ServiceRegistry
import app.report.ErrorReporter
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.task.reward.RewardMessage
import app.text2.AnimatedTextUpdater
import app.util.setGone
import app.util.setVisible
import app.window.WindowHelper
import app.withdraw.WalletPlaceholder
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialog :
        BaseRewardFragment<RewardBinding>(),
        AdLoadCallback,

        AdEventListener {

    private var coinNum: Int = 0
    private var taskPosition: String = ""

    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): RewardDialog {
            return RewardDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), coinNum)
                    putString(StringDecoder.decode("", ""), taskPosition)
                }
            }
        }
    }

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardBinding {
        return RewardBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        coinNum = arguments?.getInt(StringDecoder.decode("", "")) ?: 0
        taskPosition = arguments?.getString(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")
        setCancelableOutside(false)
        setCancelable(false)

        val pressAnimation = createPressAnimator(binding.rewardButton)
        val waveAnimation = createHandWaveAnimator(
            binding.handView,
            binding.waveView
        )

        val dialogAnimation = createDialogAnimator(binding.dialogLayer)
        dialogAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                pressAnimation.start()
                waveAnimation.start()
                AdSlotManager.instance.showAd(2000)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        dialogAnimation.start()

        lifecycleScope.launch {
            delay(250)
            binding.closeButton.setVisible()
            val valueAnimator = ValueAnimator.ofFloat(
                0f,
                ValueMapper.map(AdSwitches,coinNum.toFloat()).toFloat()).setDuration(1200)
            val format=FormatHelper.format("%1\$01.", StringDecoder.decode("", ""),"f")
            valueAnimator.interpolator=AccelerateInterpolator()
            valueAnimator.addUpdateListener(
                AnimatedTextUpdater(binding.hintText,format))
            valueAnimator.start()
        }
        var lastClickTime: Long = 0
        binding.rewardButton.setOnClickListener {
            // Ignore repeated taps within 700 ms
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > 700) {
                lastClickTime = SystemClock.elapsedRealtime()
                onHostRequested()
                AdSlotManager.instance.loadAd(
                    2000,
                    callback = this,
                    scope = lifecycleScope
                )
            }
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        AdSlotManager.instance.loadAd(
            1041, resources.getDimension(R.dimen.EE9ttttt72).toInt(), 0,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.adContainer.setVisible()
                    adFlyweight.show(requireActivity(), binding.adContainer, object : AdEventListener {
                        override fun onAdClicked() {

                        }

                        override fun onAdClosed() {

                        }

                        override fun onAdFailed(adError: ApiError) {
                            binding.adContainer.setGone()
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
                            binding.adContainer.setGone()
                        }
                    })
                }

                override fun onLoadTimeout() {

                }

            }, scope = lifecycleScope
        )
        val registry = ServiceRegistry.get(CacheStore::class.java)
        registry.observe<TaskMessage>(this, TaskMessage::class.java.name, Lifecycle.State.STARTED,
            dispatcher = Dispatchers.Main.immediate, false) {
            if (it.position == taskPosition) {
                onCancelRequested()
                onAffirmRequested()
                lifecycleScope.launch {
                    delay(250)
                    coinNum = it.coins
                    val valueAnimator = ValueAnimator.ofFloat(
                        0f,
                        ValueMapper.map(AdSwitches,coinNum.toFloat()).toFloat()).setDuration(1000)
                    val format=FormatHelper.format("%1\$01.", StringDecoder.decode("", ""),"f")
                    valueAnimator.interpolator=AccelerateInterpolator()
                    valueAnimator.addUpdateListener(
                        AnimatedTextUpdater(binding.hintText,format))
                    valueAnimator.start()

                }
            }
        }
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
        AdSlotManager.instance.showAd(1040,resources.getDimension(R.dimen.FF2661hhhhh).toInt(), 0

            )
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        onAffirmRequested()
        adFlyweight.show(requireActivity(),binding.root,this)
    }

    override fun onAdFailed(adError: ApiError) {
        ErrorReporter.report(StringDecoder.decode("", ""))
        onAffirmRequested()
    }

    override fun onLoadTimeout() {
        ErrorReporter.report(StringDecoder.decode("", ""))
        onAffirmRequested()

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
        showHintText(StringDecoder.decode("", ""))
        AdSwitches.reportTask(
            taskPosition,
            AdImpression(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
        )
    }

    override fun dismissAllowingStateLoss() {
        binding.closeButton.setGone()
        val scaleAnim = ValueAnimator.ofFloat(1f, 0f)
        scaleAnim.addUpdateListener { valueAnimator ->
            val fl=valueAnimator.animatedValue as Float
            binding.dialogLayer.scaleX = fl
            binding.dialogLayer.scaleY = fl
        }
        scaleAnim.setDuration(300)
        scaleAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                super@RewardDialog.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        scaleAnim.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
       rewardListener?.onReward()
            val rewardMessage=RewardMessage(coinNum)
           val registry = ServiceRegistry.get(CacheStore::class.java)
           registry.put(RewardMessage::class.java.name,rewardMessage, 0L)

        val walletEvent = WalletPlaceholder()
        val eventBus = ServiceRegistry.get(CacheStore::class.java)
        eventBus.put(WalletPlaceholder::class.java.name, walletEvent, 0L)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(),true)
    }
}
