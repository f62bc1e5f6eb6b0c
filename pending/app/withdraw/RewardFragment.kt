package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.service.CacheStore
import app.service.ServiceRegistry
import app.config.ModelBindingAdapter
import app.window.WindowHelper
import ads.log.AdLogHub.Logger
import app.message.TaskMessage
import app.progress.binding.RewardBinding
import app.report.ErrorReporter
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.RewardTasks
import app.time.ServerClock
import app.withdraw.AdLogTags
import app.util.CountdownTimer
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.core.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardFragment :
    ModelBindingAdapter<RewardBinding>() {

    private val viewModel: WithdrawViewModel by viewModels()
    private var config: WalletItemData? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardBinding {
        return RewardBinding.inflate(inflater, container, false)
    }

    override fun getWidth(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0.85f
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        config = (arguments?.getString(StringDecoder.decode("", ""))).galleryItemFromJson()
        viewModel.coinFlow.value = config?.coinValue ?: 0
        viewModel.countFlow.value = WalletManager.adCount
        viewModel.targetFlow.value = 5
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.withdrawButton.setOnClickListener { onWithdrawClick(it) }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.countFlow.collect { current ->
                    binding.countText.setText(current.toString())
                    binding.progressBar.setProgress((current * 100f / viewModel.targetFlow.value).toInt())
                    if (current >= viewModel.targetFlow.value) {
                        binding.statusText.setText(StringDecoder.decode("", ""))
                        binding.completeBadge.setGone()
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.targetFlow.collect { target ->
                    binding.totalText.setText("/" + target)
                    binding.progressBar.setProgress((viewModel.countFlow.value.toFloat() * 100f / target).toInt())
                }
            }
        }
        ServiceRegistry.get(CacheStore::class.java).observe<TaskMessage>(
            this@RewardFragment,
            TaskMessage::class.java.name, minState = Lifecycle.State.STARTED,
            dispatcher = Dispatchers.Main.immediate,
            sticky = false
        ) { event ->
            viewModel.countFlow.value = WalletManager.adCount
            if (viewModel.countFlow.value >= viewModel.targetFlow.value) {
                Logger.log("g9XT2Y+Pgb/Th+nxhOyJ3/iWh4+H\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", tag = AdLogTags.Toast)
            } else {
                ErrorReporter.report("再完成${viewModel.targetFlow.value - viewModel.countFlow.value}个任务就能提现了哦～")
            }
        }
        scheduleHourlyReset()
        // 启动动图播放
        binding.rewardAnim.setVisible()
        binding.rewardAnim.playAnimation()
    }
    private fun scheduleHourlyReset() {
        lifecycleScope.launch {
            if (WalletManager.lastTime + TimeUnit.HOURS.toMillis(1) < ServerClock.elapsedMillis()) {
                WalletManager.lastTime = ServerClock.elapsedMillis()
            }
            val remainingMs =
                WalletManager.lastTime + TimeUnit.HOURS.toMillis(1) - ServerClock.elapsedMillis()
            val remainingSeconds = (remainingMs / 1000).toInt()

            CountdownTimer.start(
                durationSeconds = remainingSeconds,
                scope = lifecycleScope,
                onTick = { seconds ->
                    binding.resetText.setText(
                        ServerClock.formatDuration(seconds) + " 后进度清零"
                    )
                },
                onRepeat = {
                    lifecycleScope.launch {
                        delay(1000)
                        if (WalletManager.lastTime + TimeUnit.HOURS.toMillis(1) <= ServerClock.elapsedMillis()) {
                            if (WalletManager.adCount < 5) {
                                WalletManager.reduceAdCount()
                                binding.progressBar.setProgress(0)
                                binding.countText.setText(WalletManager.adCount.toString())
                                binding.totalText.setText("/5")
                            }
                            WalletManager.lastTime = ServerClock.elapsedMillis()
                            scheduleHourlyReset()
                        }
                    }
                }
            )
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onWithdrawClick(view: View) {
        if (viewModel.countFlow.value >= viewModel.targetFlow.value) {
            dismissAllowingStateLoss()
            callback?.onWithdrawConfirmed(config)
        } else {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            onHostRequested()
            AdSlotManager.getInstance().loadAd(2000, scope = lifecycleScope, callback = object :
                AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    val activity = activity ?: return
                    onAffirmRequested()
                    adFlyweight.show(activity, binding.adContainer, object : AdEventListener {
                        override fun onAdClicked() {

                        }

                        override fun onAdClosed() {
                            AdSlotManager.getInstance()
                                .showAd(
                                    adsCode = 1040,
                                    topMargin = WindowHelper.getStatusBarHeight(activity),
                                    endMargin = resources.getDimension(R.dimen.ad_end_margin)
                                        .toInt()
                                )
                        }

                        override fun onAdFailed(adError: ApiError) {
                            onAffirmRequested()
                            Logger.log(
                                "g+jB2YyMgZPSidLE\n",
                                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                tag = AdLogTags.Toast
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
                            showHintText(StringDecoder.decode("", ""));
                            RewardTasks.reportTask(
                                StringDecoder.decode("", ""), ServerTaskParams(
                                    uuid = uuid,
                                    slotId = slotId,
                                    platformId = platformId,
                                    adId = adId,
                                    price = price,
                                    adActivityTime = adActivityTime
                                )
                            )

                            val walletPlaceholder = WalletPlaceholder()
                            ServiceRegistry.get(CacheStore::class.java)
                                .put(WalletPlaceholder::class.java.name, walletPlaceholder, 0L)
                        }

                    })
                }

                override fun onLoadTimeout() {
                    onAffirmRequested()
                    Logger.log(
                        "g+jB2YyMgZPSidLE\n",
                        "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                        tag = AdLogTags.Toast
                    )
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        onAffirmRequested()
    }
}
