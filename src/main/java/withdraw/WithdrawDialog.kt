package withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.progress.binding.CashOutDialogBinding
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import com.b.w.mobile.ui.core.R
import app.config.ModelBindingAdapter
import app.dialog.AdTracker
import app.display.screenWidth
import ads.error.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import ads.log.AdLogHub.Logger
import app.message.TaskMessage
import app.service.CacheStore
import app.service.ServiceRegistry
import app.report.ErrorReporter
import app.task.reward.AdSwitches
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.time.ServerClock
import analytics.events.EventTracker
import app.withdraw.AdLogTags
import util.HourCountdown
import app.util.setGone
import app.util.setVisible
import app.withdraw.WalletItemData
import app.withdraw.WalletManager
import app.withdraw.WalletPlaceholder
import app.withdraw.WithdrawViewModel
import app.withdraw.galleryItemFromJson

class WithdrawDialog : ModelBindingAdapter<CashOutDialogBinding>() {
    private val viewModel: WithdrawViewModel by viewModels()
    var args: WalletItemData? = null

    override fun initViews() {
        args = galleryItemFromJson(arguments?.getString(StringDecoder.decode("",
            "")))
        viewModel.coinFlow.value = args?.coinValue ?: 0
        viewModel.adCount.value = WalletManager.getAdCount()
        viewModel.targetCount.value = 5

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.withdrawButton.setOnClickListener {
            if (viewModel.adCount.value >= viewModel.targetCount.value) {
                dismissAllowingStateLoss()
                model?.onWithdrawClick(args)
            } else {
                EventTracker.trackEvent(StringDecoder.decode("",
                    ""))
                onHostRequested()
                AdSlotManager.instance.loadAd(2000,
                    callback = object : AdLoadCallback {
                        override fun onAdLoaded(ad: AdFlyweight) {
                            activity?.let {
                                onAffirmRequested()
                                ad.show(it, binding.adRoot, object : AdEventListener {
                                    override fun onAdClosed() {
                                        AdSlotManager.instance.showAd(1040,
                                            it.screenWidth,
                                            resources.getDimension(R.dimen.withdraw_ad_height).toInt()
                                        )
                                    }

                                    override fun onAdFailed(adError: ApiError) {
                                        onAffirmRequested()
                                        Logger.log(
                                            "g+jB2YyMgZPSidLE\n",
                                            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                            AdLogTags
                                        )
                                    }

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
                                        AdTrace.trace(
                                            "", "", uuid,
                                            "", "", adId,
                                            "", "", requestId
                                        )
                                        showHintText(StringDecoder.decode("",
                                            ""))
                                        AdSwitches.reportTask(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            ), ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
                                        )
                                        val taskId = WalletPlaceholder()
                                        val store = ServiceRegistry.get(CacheStore::class.java)
                                        val name = WalletPlaceholder::class.java.name
                                        AdTracker.track(
                                            "",
                                            "",
                                            name,
                                            store,
                                            name,
                                            taskId,
                                            0L
                                        )
                                    }
                                })
                            }
                        }

                        override fun onLoadTimeout() {
                            onAffirmRequested()
                            Logger.log(
                                "g+jB2YyMgZPSidLE\n",
                                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                AdLogTags
                            )
                        }
                    }, scope = lifecycleScope)
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.adCount.collect {
                    binding.countText.text = it.toString()
                    binding.progressBar.progress = (it * 100f / viewModel.targetCount.value.toFloat()).toInt()
                    if (it >= viewModel.targetCount.value) {
                        binding.statusText.text = StringDecoder.decode("",
                            "")
                        binding.hintView.setGone()
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.targetCount.collect {
                    binding.totalText.text = "/$it"
                    binding.progressBar.progress = (viewModel.adCount.value.toFloat() * 100f / it).toInt()
                }
            }
        }

        val name = TaskMessage::class.java.name
        val store =
            ServiceRegistry.get(CacheStore::class.java)
        store.observe(this, name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskMessage ->
            viewModel.adCount.value = WalletManager.getAdCount()
            if (viewModel.adCount.value >= viewModel.targetCount.value) {
                Logger.log("g9XT2Y+Pgb/Th+nxhOyJ3/iWh4+H\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags)
            } else {
                ErrorReporter.report("再完成" + (viewModel.targetCount.value - viewModel.adCount.value) + "个任务就能提现了哦～")
            }
        }

        startHourResetLoop()
        binding.adLoadingView.setVisible()
        binding.adLoadingView.startShimmer()
        lifecycleScope.launch {
            delay(2000)
            loadRewardAd()
        }
    }

    override fun onResume() {
        super.onResume()
        onAffirmRequested()
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.85f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CashOutDialogBinding =
        CashOutDialogBinding.inflate(inflater, container, false)

    override fun getPageName(): String =
        StringDecoder.decode("",
            "")

    // Counts down to the end of the current hour window, then lowers the ad progress and restarts
    private fun startHourResetLoop() {
        lifecycleScope.launch {
            val lastTime = WalletManager.getLastTime()
            val hourMillis = 60 * 60 * 1000
            if (lastTime + hourMillis < ServerClock.elapsedMillis()) {
                WalletManager.setLastTime(ServerClock.elapsedMillis())
            }

            val totalSeconds = ((WalletManager.getLastTime() + hourMillis - ServerClock.elapsedMillis()) / 1000).toInt()
            HourCountdown.start(totalSeconds, lifecycleScope, onTick = { sec ->
                binding.resetText.text = "${ServerClock.formatDuration(sec)} 后进度清零"
            }, onFinish = {
                lifecycleScope.launch {
                    delay(1000)
                    if (WalletManager.getLastTime() + hourMillis <= ServerClock.elapsedMillis()) {
                        val adCount = WalletManager.getAdCount()
                        if (adCount < 5) {
                            WalletManager.reduceAdCount()
                            binding.progressBar.progress = 0
                            binding.countText.text = WalletManager.getAdCount().toString()
                            binding.totalText.text = "/5"
                        }
                        WalletManager.setLastTime(ServerClock.elapsedMillis())
                        startHourResetLoop()
                    }
                }
            })
        }
    }

    private fun loadRewardAd() {
        AdSlotManager.instance.loadAd(1040,
            resources.getDimension(R.dimen.native_ad_load_width).toInt(),
            resources.getDimension(R.dimen.native_ad_load_height).toInt(),
            object : AdLoadCallback {
                override fun onAdLoaded(ad: AdFlyweight) {
                    binding.adContainer.setVisible()
                    AdSlotManager.instance.showAd(
                        resources.getDimension(R.dimen.native_ad_show_width).toInt(),
                        resources.getDimension(R.dimen.native_ad_show_height).toInt())
                    ad.show(requireActivity(), binding.adContainer, object : AdEventListener {
                        override fun onAdClosed() {}
                        override fun onAdClicked() {}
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
                            AdTrace.trace(
                                "", "", uuid,
                                "", "", adId,
                                "", "", requestId
                            )
                            binding.adContainer.setGone()
                        }

                    })
                }

                override fun onLoadTimeout() {
                    binding.adContainer.setGone()
                }
            }, lifecycleScope)
    }
}
