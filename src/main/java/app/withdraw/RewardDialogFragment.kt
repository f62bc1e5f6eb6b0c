package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import media.RewardManager
import app.service.CacheStore
import app.service.ServiceRegistry
import app.config.ModelBindingAdapter
import app.window.WindowHelper
import ads.log.AdLogHub.Logger
import app.message.TaskMessage
import app.progress.binding.RewardDialogBinding
import app.report.ErrorReporter
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import app.withdraw.AdLogTags
import com.b.w.mobile.ui.core.R
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers

class RewardDialogFragment : ModelBindingAdapter<RewardDialogBinding>() {
    private val viewModel: WithdrawViewModel by viewModels()
    private val adController by lazy { RewardManager() }
    private var rewardInfo: WalletItemData? = null

    override fun getPageName() = StringDecoder.decode("", "")

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount() = 0.85f

    override fun initViews() {
        rewardInfo = galleryItemFromJson(arguments?.getString(StringDecoder.decode("", "")))
        viewModel.coinFlow.value = rewardInfo?.coinValue ?: 0
        viewModel.adCount.value = WalletManager.getAdCount()
        viewModel.targetCount.value = 5
        val hint = SpannableString(getString(R.string.reward_dialog_hint))
        val color = Color.parseColor(StringDecoder.decode("", ""))
        // Color the last two characters of the hint
        hint.setSpan(ForegroundColorSpan(color), hint.length - 2, hint.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.hintText.text = hint
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.withdrawButton.setOnClickListener(::onWithdrawClick)
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.adCount.collect {
                    binding.progressText.text = it.toString()
                    binding.progressBar.progress = (it * 100f / viewModel.targetCount.value.toFloat()).toInt()
                    if (it >= viewModel.targetCount.value) {
                        adController.play(R.raw.reward_complete, 0)
                        binding.withdrawButton.text = StringDecoder.decode("", "")
                    } else {
                        when ((1..2).random()) {
                            1 -> {
                                adController.play(R.raw.reward_progress_1, 0)
                            }
                            2 -> {
                                adController.play(R.raw.reward_progress_2, 0)
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.targetCount.collect {
                    binding.maxText.text = "/$it"
                    binding.progressBar.progress = (viewModel.adCount.value.toFloat() * 100f / it).toInt()
                }
            }
        }
        ServiceRegistry.get(CacheStore::class.java)
            .observe<TaskMessage>(
                this,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                viewModel.adCount.value = WalletManager.getAdCount()
                if (viewModel.adCount.value >= viewModel.targetCount.value) {
                    Logger.log("g9XT2Y+Pgb/Th+nxhOyJ3/iWh4+H\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags)
                } else {
                    ErrorReporter.report("再完成${viewModel.targetCount.value - viewModel.adCount.value}个任务就能提现了哦～")
                }
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onWithdrawClick(view: View) {
        val maxCount = viewModel.targetCount.value
        val adCount = viewModel.adCount.value
        if (adCount >= maxCount) {
            dismissAllowingStateLoss()
            model
                ?.onWithdrawClick(rewardInfo)
        } else {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            onHostRequested()
            AdSlotManager.getInstance()
                .loadAd(2000, callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        val appCompatActivity = activity
                        if (appCompatActivity != null) {
                            onAffirmRequested()
                            val adContainer = binding.adContainer
                            val adEventListener = object : AdEventListener {
                                override fun onAdClicked() {
                                }

                                override fun onAdClosed() {
                                    AdSlotManager.getInstance().showAd(
                                        1040,
                                        WindowHelper.getScreenWidth(appCompatActivity),
                                        resources.getDimension(R.dimen.native_ad_height).toInt()
                                    )
                                }

                                override fun onAdFailed(adError: ApiError) {
                                    onAffirmRequested()
                                    Logger.log("g+jB2YyMgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags)
                                }

                                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                    showHintText(StringDecoder.decode("", ""))
                                    AdSwitches
                                        .reportTask(StringDecoder.decode("", ""), ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
                                    ServiceRegistry.get(CacheStore::class.java).put(WalletPlaceholder())
                                }
                            }
                            adFlyweight.show(appCompatActivity, adContainer, adEventListener)
                        }
                    }

                    override fun onLoadTimeout() {
                        onAffirmRequested()
                        Logger.log("g+jB2YyMgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags)
                    }
                }, scope = lifecycleScope)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adController.release()
    }

    override fun onResume() {
        super.onResume()
        onAffirmRequested()
    }

    override fun onPause() {
        super.onPause()
        adController.pause()
    }
}
