package app.remote.ui

import ads.listener.AdSlotManager
import ads.listener.AdLoadCallback
import ads.error.ApiError
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.window.WindowHelper
import app.message.TaskMessage
import app.service.CacheStore
import app.service.ServiceRegistry as ScopeViewModelProvider
import app.ads.autorefresh.AdDialogUtils
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import app.report.ErrorReporter
import app.util.AppContextHolder
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.R
import com.b.w.mobile.ui.core.createRewardDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialogFragment : BaseBindingDialogFragment<ViewBindings2.RewardBinding>(), AdLoadCallback,
    AdEventListener {

    private var rewardSlot: Int? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBindings2.RewardBinding {
        return ViewBindings2.RewardBinding.inflate(inflater, container, false)
    }

    override fun getDimAmount(): Float = 0f

    override fun getWidth(): Int = FrameLayout.LayoutParams.MATCH_PARENT

    override fun getPageName(): String =
        StringDecoder.decode("", "")

    override fun getHeight(): Int = FrameLayout.LayoutParams.MATCH_PARENT

    override fun initViews() {
        AdSlotManager.getInstance().showAd(2000)
        setCancelableOutside(false)
        isCancelable = false
        ValueAnimator.ofFloat(0.8f, 1.1f, 1f).apply {
            addUpdateListener { animation -> applyPulseScale(animator = animation) }
            duration = 500
        }.start()
        lifecycleScope.launch {
            delay(500)
            val pulse = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                duration = 800
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                startDelay = 300
                addUpdateListener { animation ->
                    val scale = animation.animatedValue as Float
                    binding.watchAdButton.scaleX = scale
                    binding.watchAdButton.scaleY = scale
                }
            }
            pulse.start()
            try {
                delay(3000)
                binding.closeButton.setVisible()
                awaitCancellation()
            } finally {
                pulse.cancel()
            }
        }
        binding.watchAdButton.setOnClickListener {
            onWatchAdClicked(it)
        }
        binding.openAppButton.setOnClickListener {
            onOpenAppClicked(it)
        }
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
        ScopeViewModelProvider.get(CacheStore::class.java).observe(
            this, TaskMessage::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { e: TaskMessage ->
            if (e.position == StringDecoder.decode("", "")) {
                if (rewardSlot != null && AdSlotManager.getInstance()
                        .hasAdCachedSized(rewardSlot!!, 0, 0)
                ) {
                    AdSlotManager.getInstance().loadAd(
                        slotId = rewardSlot!!,
                        callback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                adFlyweight.show(
                                    requireActivity(),
                                    binding.adContainer,
                                    object : AdEventListener {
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
                                            showCoinReward(e.coins)
                                        }

                                        override fun onAdClicked() {

                                        }

                                        override fun onAdClosed() {

                                        }
                                    },
                                )
                            }

                            override fun onLoadTimeout() {

                            }

                        },
                        scope = lifecycleScope
                    )
                } else {
                    showCoinReward(e.coins)
                }
            }
        }
    }

    private fun applyFadeScale(animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        binding.coinIcon.scaleX = scale
        binding.coinIcon.scaleY = scale
        binding.coinIcon.alpha = scale
    }

    private fun applyPulseScale(animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        binding.coinIcon.scaleX = scale
        binding.coinIcon.scaleY = scale
        binding.coinIcon.alpha = scale
    }

    private fun onWatchAdClicked(view: View) {
        AdSlotManager.getInstance().loadAd(
            slotId = 2000,
            callback = this,
            scope = lifecycleScope
        )
    }

    private fun onOpenAppClicked(view: View) {
        super.dismissAllowingStateLoss()
        val intent = Intent(
            StringDecoder.decode(
                "",
                ""
            )
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addCategory(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
        AppContextHolder.appContext!!.startActivity(intent)
    }

    override fun dismissAllowingStateLoss() {
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            addUpdateListener { animator: ValueAnimator ->
                applyFadeScale(animator = animator)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    super@RewardDialogFragment.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    private fun onCloseClicked(view: View) {
        binding.closeButton.setGone()
        dismissAllowingStateLoss()
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        onCancelRequested()
        adFlyweight.show(requireActivity(), binding.adContainer, this)
    }

    override fun onAdFailed(adError: ApiError) {
        ErrorReporter.report(
            StringDecoder.decode(
                "",
                ""
            )
        )
        onCancelRequested()
    }

    override fun onAdClosed() {
        val activity = getActivity() ?: return
        AdSlotManager.getInstance().showAd(
            slotId = 1040,
            adWidth = WindowHelper.getScreenWidth(activity),
            adHeight = resources.getDimension(R.dimen.adView_278dp).toInt()
        )
        // In two of five cases a reward slot is chosen and preloaded
        when ((1..5).random()) {
            1 -> rewardSlot = 1030
            5 -> rewardSlot = 1020
        }
        if (rewardSlot != null) {
            AdSlotManager.getInstance().showAd(rewardSlot!!)
        }
    }

    override fun onLoadTimeout() {
        ErrorReporter.report(
            StringDecoder.decode(
                "",
                ""
            )
        )
        onCancelRequested()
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
            StringDecoder.decode(
                "",
                ""
            )
        )
        AdSwitches.reportTask(
            StringDecoder.decode("", ""), ServerTaskParams(
                uuid, slotId, platformId, adId, price, adActivityTime
            )
        )
    }

    override fun onAdClicked() {

    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }

    private fun showCoinReward(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            dismissListener = null
            val rewardFragment = createRewardDialog(coinNum)
            val supportFragmentManager = requireActivity().supportFragmentManager
            AdDialogUtils.show(
                "",
                "",
                supportFragmentManager,
                "",
                "",
                rewardFragment,
                supportFragmentManager
            )
            onCancelRequested()
            dismissAllowingStateLoss()
        }
    }
}
