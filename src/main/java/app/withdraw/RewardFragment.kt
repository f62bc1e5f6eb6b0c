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
import app.task.reward.AdSwitches
import app.time.ServerClock
import app.withdraw.AdLogTags
import util.HourCountdown as CountdownTimer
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
        config = galleryItemFromJson(arguments?.getString(StringDecoder.decode("", "")))
        viewModel.coinFlow.value = config?.coinValue ?: 0
        viewModel.adCount.value = WalletManager.adCount
        viewModel.targetCount.value = 5
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.withdrawButton.setOnClickListener { onWithdrawClick(it) }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.adCount.collect { current ->
                    binding.countText.setText(current.toString())
                    binding.progressBar.setProgress((current * 100f / viewModel.targetCount.value).toInt())
                    if (current >= viewModel.targetCount.value) {
                        binding.statusText.setText(StringDecoder.decode("", ""))
                        binding.completeBadge.setGone()
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.targetCount.collect { target ->
                    binding.totalText.setText("/" + target)
                    binding.progressBar.setProgress((viewModel.adCount.value.toFloat() * 100f / target).toInt())
                }
            }
        }
        ServiceRegistry.get(CacheStore::class.java).observe<TaskMessage>(
            this@RewardFragment,
            TaskMessage::class.java.name, minState = Lifecycle.State.STARTED,
            dispatcher = Dispatchers.Main.immediate,
            sticky = false
        ) { event ->
            viewModel.adCount.value = WalletManager.adCount
            if (viewModel.adCount.value >= viewModel.targetCount.value) {
                Logger.log("g9XT2Y+Pgb/Th+nxhOyJ3/iWh4+H\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", tag = AdLogTags.Toast)
            } else {
                ErrorReporter.report("再完成${viewModel.targetCount.value - viewModel.adCount.value}个任务就能提现了哦～")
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
                totalSeconds = remainingSeconds,
                scope = lifecycleScope,
                onTick = { seconds ->
                    binding.resetText.setText(
                        ServerClock.formatDuration(seconds) + " 后进度清零"
                    )
                },
                onFinish = {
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
        if (viewModel.adCount.value >= viewModel.targetCount.value) {
            dismissAllowingStateLoss()
            model?.onWithdrawClick(config)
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
                                    slotId = 1040,
                                    adWidth = activity.resources.displayMetrics.widthPixels,
                                    adHeight = resources.getDimension(R.dimen.native_ad_height)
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
                            AdSwitches.reportTask(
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
