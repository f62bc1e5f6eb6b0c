/*
 * Runs a full-screen reward dialog that shows a coin amount and lets the user watch a reward ad
 * from slot 2000 to finish the task at `taskPosition`. `setupViews` fades in the background.
 * `LaunchOnEndListener` then chains a coin pop, the `HintCollector` pass, a fade of six views and
 * the `ProgressCollector` pass. Both collectors read the withdraw table flow and the wallet amount
 * to fill the hint text and the progress bar. Ad callbacks report the task to the server and
 * refresh both collectors. `TaskMessage`s on `CacheStore` update the shown coins, and dismissing
 * posts reward and wallet messages back to `CacheStore`.
 */
package app.dialog

import ads.error.ApiError
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.progress.binding.DialogRewardAdBinding
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.RewardMessage
import app.util.AppContextHolder
import app.report.ErrorReporter as ErrorUtils
import app.util.setInvisible
import app.util.setVisible
import app.withdraw.WalletPlaceholder
import app.withdraw.WithdrawDatabase
import com.b.w.mobile.ui.core.R
import app.service.ServiceRegistry
import app.service.CacheStore
import app.window.WindowHelper
import app.message.TaskMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.animation.Animator.AnimatorListener
import android.view.animation.LinearInterpolator
import app.task.reward.AdSwitches
import kotlinx.coroutines.delay
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.text2.ColorClickableSpan
import app.util.setGone
import app.withdraw.WalletManager
import app.withdraw.WithdrawItemData
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The dialog is its own load callback and event listener for the slot 2000 reward ad. The slot
 * 1041 banner uses an anonymous callback and `RewardAdListener` instead.
 */
class RewardAdDialog : BaseRewardFragment<DialogRewardAdBinding>(), AdLoadCallback,
    AdEventListener {

    companion object {
        /**
         * Both values go into arguments under decoded keys that `initViews` reads back, so the
         * keys in both places must stay the same. A null `taskPosition` is stored as is, and
         * `initViews` falls back to a decoded default for it.
         */
        fun newInstance(coinNum: Int, taskPosition: String? = null): RewardAdDialog {
            return RewardAdDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), coinNum)
                    putString(StringDecoder.decode("", ""), taskPosition)
                }
            }
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardAdBinding {
        return DialogRewardAdBinding.inflate(inflater, container, false)
    }


    /**
     * The page name is a decoded constant, not derived from the arguments.
     */
    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * The dim amount and the `MATCH_PARENT` width and height below make the dialog cover the whole
     * screen behind a 90% dim.
     */
    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Raw coin count, divided by `AdSwitches` rate before display. A matching `TaskMessage`
     * replaces it, and `onDismiss` posts whatever value it holds at that moment.
     */
    private var coinNum = 0
    /**
     * Filters incoming `TaskMessage`s and serves as the task key passed to
     * `AdSwitches.reportTask`.
     */
    private var taskPosition: String = ""

    override fun initViews() {//获取arguments
        // With no arguments this falls to 0, and `Bundle.getInt` also returns 0 when the key is
        // absent.
        coinNum = arguments?.getInt(StringDecoder.decode("", ""))
            ?: 0
        taskPosition = arguments?.getString(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")
        setupViews()
    }

    /**
     * Loads the slot 1041 ad with the width taken from `reward_ad_width` and a height of 0. On
     * load it reveals `adLayout`, calls `showAd` for the slot and renders the flyweight into
     * `adLayout`. `RewardAdListener` then hides `rewardView` when that ad reports or fails. A load
     * timeout leaves the layout untouched.
     */
    fun loadAd() {
        AdSlotManager.getInstance().loadAd(
            slotId = 1041,
            adWidth = resources.getDimension(R.dimen.reward_ad_width).toInt(),
            adHeight = 0,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.adLayout.setVisible()
                    AdSlotManager.getInstance().showAd(
                        slotId = 1041,
                        adWidth = AppContextHolder.appContext!!.resources.getDimension(R.dimen.reward_ad_width).toInt(),
                        adHeight = 0
                    )
                    adFlyweight.show(
                        activity = requireActivity(),
                        parentView = binding.adLayout,
                        flyweightShowCallback = RewardAdListener(this@RewardAdDialog)
                    )

                }

                override fun onLoadTimeout() {

                }
            },
            scope = lifecycleScope
        )
    }

    private fun setupViews() {
        // Neither outside taps nor back close the dialog. Only the close button and the other
        // paths into `dismissAllowingStateLoss` end it.
        setCancelableOutside(false)
        setCancelable(false)
        // Fades the background from 0.1 to 1 alpha over 300 ms. The end listener starts the rest
        // of the entrance sequence.
        lifecycleScope.launch {
            binding.backgroundView.setVisible()
            val animator = ValueAnimator.ofFloat(0.1f, 1f)
            animator.duration = 300
            animator.addUpdateListener {
                binding.backgroundView.alpha = animator.animatedValue as Float
            }
            animator.addListener(LaunchOnEndListener(this@RewardAdDialog))
            animator.start()
        }
        AdSlotManager.getInstance().showAd(slotId = 2000)
        // 700ms 内忽略重复点击
        var lastClickTime = 0L
        binding.rewardButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700) {
                lastClickTime = SystemClock.elapsedRealtime()
                // After this, the dialog's own `onAdLoaded`, `onAdFailed` or `onLoadTimeout` each
                // call `onAffirmRequested`.
                onShowLoadingRequested()
                AdSlotManager.getInstance().loadAd(
                    slotId = 2000,
                    callback = this@RewardAdDialog,
                    scope = lifecycleScope
                )
            }
        }
        // 关闭弹窗
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // 收到当前任务位置的消息
        ServiceRegistry.get(CacheStore::class.java)
            .observe<TaskMessage>(
                this,
                minState = Lifecycle.State.STARTED,
                dispatcher = Dispatchers.Main.immediate
            ) {
                // Messages for other task positions are dropped. Delivery happens only while the
                // dialog is at least STARTED, on `Main.immediate`.
                if (it.position == taskPosition) {
                    onCancelRequested()
                    onAffirmRequested()
                    lifecycleScope.launch {
                        updateCoinAfterDelay(it)
                    }
                }
            }
    }

    /**
     * Fires when the slot 2000 ad shown from `onAdLoaded` closes, and triggers `showAd` for slot
     * 1040 with the same width rule as slot 1041.
     */
    override fun onAdClosed() {
        AdSlotManager.getInstance().showAd(
            slotId = 1040,
            adWidth = resources.getDimension(R.dimen.reward_ad_width).toInt(),
            adHeight = 0
        )
    }

    override fun onAdClicked() {

    }


    /**
     * Each call launches a new collector on `lifecycleScope` that runs until the lifecycle ends.
     * This method is called from the coin animation and again from `onAdReported`.
     */
    private fun collectCoinFlow() {
        lifecycleScope.launch {
            WithdrawDatabase.dao().getAll().collect(SelectedLevelHint.HintCollector(this@RewardAdDialog))
        }
    }

    /**
     * Launches a new collector in the same way as `collectCoinFlow`, but it drives the progress
     * bar instead of the hint text.
     */
    private fun collectTaskFlow() {
        lifecycleScope.launch {
            WithdrawDatabase.dao().getAll().collect(ProgressAnimation.ProgressCollector(this@RewardAdDialog))
        }
    }

    /**
     * Order matters: the listener and the `CacheStore` messages are sent before `super.onDismiss`
     * tears the dialog down. `RewardMessage` carries the raw `coinNum`, not the rate-divided
     * display value.
     */
    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        ServiceRegistry.get(CacheStore::class.java).put(RewardMessage(coinNum))
        ServiceRegistry.get(CacheStore::class.java).put(WalletPlaceholder())
        ServiceRegistry.get(CacheStore::class.java).put(NoviceStatus(false))
        super.onDismiss(dialog)
    }

    /**
     * A timeout is handled like `onAdFailed`: it reports a decoded error string and calls
     * `onAffirmRequested`.
     */
    override fun onLoadTimeout() {
        ErrorUtils.report(StringDecoder.decode("", ""))
        onAffirmRequested()
    }

    /**
     * Passing `this` as listener routes the reward ad's `onAdReported` and `onAdClosed` back to
     * this dialog.
     */
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        onAffirmRequested()
        binding.loadingView.setInvisible()
        // 打开广告
        adFlyweight.show(requireActivity(), binding.contentLayout, this@RewardAdDialog)
    }

    override fun onAdFailed(adError: ApiError) {
        ErrorUtils.report(StringDecoder.decode("", ""))
        onAffirmRequested()
    }

    /**
     * `requestId` is not included in `ServerTaskParams`. Both collectors are launched again so the
     * hint and the progress bar redraw against the wallet amount.
     */
    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        showHintText(StringDecoder.decode("", ""))
        AdSwitches.reportTask(taskPosition, ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
        collectCoinFlow()
        collectTaskFlow()
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }

    /**
     * Every dismiss through this override first hides the close button and shrinks `contentLayout`
     * from scale 1 to 0 over 300 ms. The real dismiss happens only at animation end, and a
     * cancelled animation does not dismiss.
     */
    override fun dismissAllowingStateLoss() {
        binding.closeButton.setInvisible()
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener {
            binding.contentLayout.scaleX = it.animatedValue as Float
            binding.contentLayout.scaleY = it.animatedValue as Float
        }
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // `super@RewardAdDialog` is needed to reach the base implementation; calling
                // `dismissAllowingStateLoss()` here would re-enter this override and animate
                // again.
                super@RewardAdDialog.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.start()
    }

    /**
     * Waits 250 ms before showing the new coins. The display uses integer division: 5500 coins at
     * rate 1000 shows "5". If `rate()` truncates to 0, the division throws `ArithmeticException`.
     */
    private suspend fun updateCoinAfterDelay(taskCompletedMessage: TaskMessage) {
        delay(250)
        coinNum = taskCompletedMessage.coins
        binding.coinTextView.text = (coinNum / AdSwitches.getLocalManager().rate().toInt()).toString()
    }

    /**
     * Holds a strong reference to the dialog and drives the entrance chain. The chain runs a coin
     * pop, then `collectCoinFlow` with a fade of the alpha views, then `collectTaskFlow`.
     */
    private class LaunchOnEndListener(private val dialog: RewardAdDialog) : AnimatorListener {
        override fun onAnimationCancel(
            animation: Animator
        ) {
        }

        override fun onAnimationEnd(
            animation: Animator
        ) {
            dialog.lifecycleScope.launch {
                dialog.binding.coinTextView.text =
                    (dialog.coinNum / AdSwitches.getLocalManager().rate().toInt()).toString()
                dialog.binding.coinLayer.setVisible()
                val coinAnimator: ValueAnimator =
                    ValueAnimator.ofFloat(0.75f, 1.1f, 1f)
                coinAnimator.duration = 600
                coinAnimator.interpolator = LinearInterpolator()
                coinAnimator.addUpdateListener {
                    dialog.binding.coinLayer.scaleX = coinAnimator.animatedValue as Float
                    dialog.binding.coinLayer.scaleY = coinAnimator.animatedValue as Float
                }
                coinAnimator.addListener(object : AnimatorListener {
                    override fun onAnimationCancel(
                        animation: Animator
                    ) {
                    }

                    override fun onAnimationEnd(
                        animation: Animator
                    ) {
                        dialog.collectCoinFlow()
                        dialog.binding.hiddenView.setVisible()
                        // This local shadows the outer `coinAnimator`. Listeners inside refer to
                        // this 150 ms fade, not to the pop.
                        val coinAnimator: ValueAnimator =
                            ValueAnimator.ofFloat(0.3f, 1f)
                        coinAnimator.duration = 150
                        coinAnimator.addUpdateListener {
                            dialog.binding.alphaView1.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView2.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView3.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView4.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView5.alpha = coinAnimator.animatedValue as Float
                            dialog.binding.alphaView6.alpha = coinAnimator.animatedValue as Float
                        }
                        coinAnimator.addListener(object : AnimatorListener {
                            override fun onAnimationCancel(
                                animation: Animator
                            ) {
                            }

                            override fun onAnimationEnd(
                                animation: Animator
                            ) {
                                dialog.collectTaskFlow()
                            }

                            override fun onAnimationRepeat(
                                animation: Animator
                            ) {
                            }

                            override fun onAnimationStart(
                                animation: Animator
                            ) {
                            }
                        })
                        coinAnimator.start()
                    }

                    override fun onAnimationRepeat(
                        animation: Animator
                    ) {
                    }

                    override fun onAnimationStart(
                        animation: Animator
                    ) {
                    }
                })
                coinAnimator.start()
            }

        }

        override fun onAnimationRepeat(
            animation: Animator
        ) {
        }

        override fun onAnimationStart(
            animation: Animator
        ) {
        }
    }

    /**
     * For each emitted list, only the first selected item counts; with no selected item, the hint
     * and the progress bar stay unchanged.
     */
    object SelectedLevelHint {
        class HintCollector(private val dialog: RewardAdDialog) :
            FlowCollector<List<WithdrawItemData>> {
            override suspend fun emit(value: List<WithdrawItemData>) {
                val currentItem = value.find { it.isSelected }

                if (currentItem != null) {


                    // The item's value is converted to display units with the same integer
                    // division used for the coin text.
                    val coinNum: Int = currentItem.coinValue / AdSwitches.getLocalManager().rate().toInt()

                    dialog.binding.coinText.text = coinNum.toString()
                    val currentCoin =
                        ValueMapper.map(AdSwitches, WalletManager.amountFlow.value.toFloat())
                    val targetCount = dialog.coinNum
                    AdSwitches.getLocalManager().rate()

                    // The current wallet value comes from `ValueMapper.map` and is compared
                    // against the target in display units. Reaching or exceeding the target shows
                    // a decoded message instead of the remaining amount.
                    if (currentCoin >= coinNum) {
                        dialog.binding.hintText.text = StringDecoder.decode(
                            "",
                            ""
                        )

                    } else {
                        // The remaining amount is rounded to two decimals. For example, target 3
                        // with current 0.5 gives 2.5, shown as "2.50", so the text reads
                        // "再赚2.50元可提现3元".
                        val tipText =
                            "再赚" + (BigDecimal.valueOf(coinNum.toDouble() - currentCoin)
                                .setScale(2, RoundingMode.HALF_UP)) + "元可提现" + coinNum + "元"

                        val spannable = SpannableString(tipText)
                        // Colour the text from after the two-character prefix up to the first marker
                        spannable.setSpan(
                            HintSpan(
                                Color.parseColor(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    )
                                )
                            ), 2, spannable.indexOf(
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        dialog.binding.hintText.text = spannable
                    }

                    // The bar restarts at 0 with `max` equal to the target in display units, so
                    // `ProgressCollector`'s mapped wallet value fills it on the same scale.
                    dialog.binding.progressBar.progress = 0
                    dialog.binding.progressBar.max = coinNum
                }
            }

            /**
             * The span is used only for its colour; a click on it does nothing.
             */
            class HintSpan(color: Int) :
                ColorClickableSpan(color) {
                override fun onClick(widget: View) {

                }
            }
        }
    }

    /**
     * Ignores the emitted list itself and uses each emission only as a trigger to re-read
     * `WalletManager.amountFlow`.
     */
    object ProgressAnimation {
        class ProgressCollector(private val dialog: RewardAdDialog) :
            FlowCollector<List<WithdrawItemData>> {
            override suspend fun emit(value: List<WithdrawItemData>) {
                val currentAmount = WalletManager.amountFlow.value.toFloat()

                // The mapped value is truncated by `toInt`, so 2.7 animates to 2. The bar is reset
                // to 0 first so every emission replays the 1-second decelerating fill.
                val currentProgress = ValueMapper.map(AdSwitches, currentAmount)
                dialog.binding.progressBar.progress = 0

                ValueAnimator.ofInt(0, currentProgress.toInt()).apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { animator ->
                        updateProgress(dialog, animator)
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // `progressView` appears only after the fill finishes, and a cancelled
                            // fill never reveals it.
                            dialog.binding.progressView.setVisible()
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {

                        }

                    })
                    start()
                }
            }

            /**
             * A static helper that copies each animated Int frame into `progressBar`.
             */
            companion object {
                @JvmStatic
                fun updateProgress(dialog: RewardAdDialog, progress: ValueAnimator) {
                    val currentProgress = progress.animatedValue as Int
                    dialog.binding.progressBar.progress = currentProgress
                }
            }
        }
    }

    /**
     * Listener for the slot 1041 ad shown by `loadAd`. `rewardView` is removed from the layout
     * once that ad either reports or fails, while closes and clicks change nothing.
     */
    class RewardAdListener(private val dialog: RewardAdDialog) : AdEventListener {
        override fun onAdClosed() {
        }

        override fun onAdFailed(adError: ApiError) {
            dialog.binding.rewardView.setGone()
        }

        override fun onAdClicked() {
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
            dialog.binding.rewardView.setGone()
        }
    }


}
