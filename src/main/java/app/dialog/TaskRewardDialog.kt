package app.dialog

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventNames
import analytics.events.EventTracker
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.anim.createDialogAnimator
import app.anim.createHandWaveAnimator
import app.anim.createPressAnimator
import app.service.CacheStore
import app.service.ServiceRegistry
import app.withdraw.WalletPlaceholder as CoinsUpdatedEvent
import app.message.TaskMessage
import ads.log.AdLogHub.Logger
import app.progress.binding.RewardBinding
import app.task.reward.AdSwitches
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.util.AppConfig
import app.util.AppContextHolder as AppContext
import app.util.setGone
import app.util.setVisible
import app.withdraw.WalletManager
import com.b.w.mobile.ui.core.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.log.AdLogHub
import android.animation.Animator
import android.animation.AnimatorSet
import app.text2.ColorClickableSpan

class TaskRewardDialog : BaseRewardFragment<RewardBinding>(), AdLoadCallback, AdEventListener {

    private val taskPosition by lazy {
        arguments?.getString(StringDecoder.decode("", STRING_KEY))
            ?: StringDecoder.decode("", STRING_KEY)
    }
    private val isNovice by lazy {
        arguments?.getBoolean(StringDecoder.decode("", STRING_KEY)) ?: false
    }
    private var isShowing = false

    private var pendingAmount: Int? = null

    private val countdownInterval by lazy {
        Interval(4, 1, TimeUnit.SECONDS).apply {
            subscribe { }.finish { }
        }
    }

    private var isFirstResume = true

    /** Whether the window had the focus at the last check. */
    var windowFocus = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RewardBinding.inflate(inflater, container, false)

    override fun initViews() {
        isShowing = true
        dialog?.window?.setType(99)
        AdSlotManager.getInstance().apply {
            showAd(2000)
            showAd(1020)
        }

        setCancelableOutside(false)
        isCancelable = false

        val handAnim = createPressAnimator(binding.watchButton)
        val waveAnim = createHandWaveAnimator(binding.handView, binding.waveView)
        createDialogAnimator(binding.handLayer).apply {
            addListener(AnimatorChainListener(handAnim, waveAnim))
            start()
        }

        // The close button only appears after a short delay
        lifecycleScope.launch {
            delay(3500)
            binding.closeButton.setVisible()
        }

        AdSlotManager.getInstance().loadAd(
            1041,
            resources.getDimension(R.dimen.FF2661hhhhh).toInt(), 0,
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    activity?.let { adFlyweight.show(it, binding.adContainer, null) }
                }

                override fun onLoadTimeout() {
                }
            },
            lifecycleScope
        )

        // Button listeners
        binding.watchButton.setOnClickListener { onWatchClicked(it) }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }

        val adCount = WalletManager.getAdCount()
        binding.progressBar.progress = adCount * 100 / 5
        binding.progressText.text = getString(R.string.AbbbAbb8553, adCount, 5)
        if (adCount >= 5) {
            binding.hintText.text = StringDecoder.decode("", STRING_KEY)
        } else {
            val hint = getString(R.string.Accc3Acc266, maxOf(0, 5 - adCount))
            val span = SpannableString(hint)
            val color1 = Color.parseColor(StringDecoder.decode("", STRING_KEY))
            span.setSpan(
                ClickableLinkSpan(color1), 2,
                hint.indexOf(StringDecoder.decode("", STRING_KEY)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color2 = Color.parseColor(StringDecoder.decode("", STRING_KEY))
            span.setSpan(
                SecondaryLinkSpan(color2),
                hint.indexOf(StringDecoder.decode("", STRING_KEY)) + 3, hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.hintText.text = span
        }

        ServiceRegistry.get(CacheStore::class.java).observe(
            this, CoinsUpdatedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: CoinsUpdatedEvent ->
            lifecycleScope.launch { }
        }
        ServiceRegistry.get(CacheStore::class.java).observe(
            this, TaskMessage::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { task: TaskMessage ->
            lifecycleScope.launch { }
            if (task.position == taskPosition) {
                pendingAmount?.let { amount ->
                    val adManager = AdSlotManager.getInstance()
                    if (adManager.hasAdCachedSized(amount, 0, 0)) {
                        adManager.loadAd(amount, callback = AdReadyListener(task), scope = lifecycleScope)
                        return@observe
                    }
                }
                grantCoins(task.coins)
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { }
        }
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        EventTracker.trackEvent(EventNames.build(getPageName(), "_reward_ad_load_success"))
        onAffirmRequested()
        activity?.let { adFlyweight.show(it, binding.adLayout, this) }
    }

    override fun onLoadTimeout() {
        AppConfig.log(StringDecoder.decode("", STRING_KEY))
        onAffirmRequested()
    }

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String
    ) {
        AdTrace.trace(
            "", STRING_KEY, uuid,
            "", STRING_KEY, adId,
            "", STRING_KEY, requestId
        )
        EventTracker.trackEvent(EventNames.build(getPageName(), "_reward_ad_close"))
        showHintText(StringDecoder.decode("", STRING_KEY))
        AdSwitches.reportTask(
            taskPosition,
            ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }

    override fun onAdFailed(adError: ApiError) {
        AppConfig.log(StringDecoder.decode("", STRING_KEY))
    }

    override fun onAdClicked() {}

    override fun onAdClosed() {
        EventTracker.trackEvent(EventNames.build(getPageName(), "_reward_ad_show"))
        val adManager = AdSlotManager.getInstance()
        adManager.showAd(1041, AppContext.appContext!!.resources.getDimension(R.dimen.EE9ttttt72).toInt(), 0)
    }

    fun onWatchClicked(view: View) {
        view.isClickable = false
        onShowLoadingRequested()
        EventTracker.trackEvent(EventNames.build(getPageName(), "_click"))
        EventTracker.trackEvent(EventNames.build(getPageName(), "_reward_ad_trigger"))
        AdSlotManager.getInstance().loadAd(2000, callback = this, scope = lifecycleScope)
    }

    fun onCloseClicked(view: View) {
        EventTracker.trackEvent(EventNames.build(getPageName(), "_close"))
        binding.closeButton.setGone()
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val status = NoviceStatus(isNovice)
        ServiceRegistry.get(CacheStore::class.java).put(NoviceStatus::class.java.name, status, 0L)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) isFirstResume = false
    }

    fun grantCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed { }
    }

    fun onFocusChanged(focused: Boolean) {
        if (focused) {
            Logger.log(StringDecoder.decode("", STRING_KEY))
            countdownInterval.resume()
        } else {
            Logger.log(StringDecoder.decode("", STRING_KEY))
            countdownInterval.pause()
        }
    }

    override fun getPageName(): String =
        StringDecoder.decode(if (isNovice) "" else "", STRING_KEY)

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount() = 0f

    companion object {
        private const val STRING_KEY = "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"

        fun newInstance(taskPosition: String, novice: Boolean = false) =
            TaskRewardDialog().apply {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("", STRING_KEY), taskPosition)
                bundle.putBoolean(StringDecoder.decode("", STRING_KEY), novice)
                arguments = bundle
            }
    }

    // Checks the window focus every 333 ms and reports each change.
    private suspend fun pollWindowFocus() {
        delay(333)
        while (true) {
            val currentWindowFocus = binding.root.hasWindowFocus()
            AdLogHub.Logger.log("currentWindowFocus\uff1a" + currentWindowFocus + ", windowFocus:" + windowFocus)
            if (windowFocus != currentWindowFocus) {
                onFocusChanged(currentWindowFocus)
                windowFocus = currentWindowFocus
            }
            delay(333)
        }
    }
    private suspend fun refreshCoinProgress() {
        delay(100)
        val adCount = WalletManager.getAdCount()
        binding.progressBar.progress = 100 * adCount / 5
        binding.countText.text = getString(R.string.AbbbAbb8553, adCount, 5)
        if (adCount >= 5) {
            binding.messageText.text = StringDecoder.decode("", "")
        } else {
            val spannableString = SpannableString(getString(R.string.Accc3Acc266, (5 - adCount).coerceAtLeast(0)))
            val colorPrimary = Color.parseColor(StringDecoder.decode("", ""))
            spannableString.setSpan(
                PrimaryLinkSpan(colorPrimary),
                2,
                spannableString.indexOf(StringDecoder.decode("", "")),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            val colorClickable = Color.parseColor(StringDecoder.decode("", ""))
            spannableString.setSpan(
                SecondaryLinkSpan(colorClickable),
                spannableString.indexOf(StringDecoder.decode("", "")) + 3,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.messageText.text = spannableString
        }
    }

    inner class AdReadyListener(private val taskCompletedMessage: TaskMessage) : AdLoadCallback {
        override fun onLoadTimeout() {
        }

        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            lifecycleScope.launchWhenResumed {
                activity?.let { adFlyweight.show(it, binding.root, object : AdEventListener {
                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        val coin = taskCompletedMessage.coins

                        grantCoins(coin)
                    }

                    override fun onAdFailed(adError: ApiError) {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }
                }) }
            }
        }
    }
    class AnimatorChainListener(private val animator: Animator, private val animatorSet: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            this.animator.start()
            animatorSet.start()
        }
    }
    class ClickableLinkSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }
    class SecondaryLinkSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }
    class PrimaryLinkSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }
}
