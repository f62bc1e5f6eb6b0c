package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.RewardVerifier
import ad.cache.RewardVerifyCallback
import ad.cache.ArgumentChecks.checkArguments as checkReport
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.analytics.AnalyticsCore
import analytics.events.EventTracker
import analytics.events.EventNames
import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.anim.createPressAnimator
import app.config.BaseBindingDialogFragment
import app.config.LifecycleTracker
import app.window.WindowHelper
import app.dialog.AdTracker
import ads.log.AdLogHub.Logger.log
import app.progress.binding.ProgressOverlayBinding
import app.progress.binding.RewardAdFragmentBinding
import app.risk.ConsentChecker
import app.service.CacheStore
import app.service.ServiceRegistry
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.message.TaskMessage
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import app.util.Toaster
import app.util.setGone
import app.util.setVisible
import app.withdraw.LoadingDialog.Companion as LoadingDialogFactory
import app.withdraw.galleryItemFromJson as deserializeWalletItemData
import app.config.ModelBindingAdapter
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardAdFragment : ModelBindingAdapter<RewardAdFragmentBinding>() {

    private val viewModel: WithdrawViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialogFactory.newInstance() }
    private val progressAnimator by lazy { ValueAnimator.ofInt(0, 100) }
    var rewardInfo: WalletItemData? = null
    var overlayBinding: ProgressOverlayBinding? = null

    fun attachOverlay(activity: Activity){
        val decor = activity.window.decorView
        val frame = decor as? FrameLayout ?: return
        runCatching{
            overlayBinding?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
            overlayBinding = ProgressOverlayBinding.inflate(LayoutInflater.from(activity))
            overlayBinding?.root?.apply {
                layoutParams = FrameLayout.LayoutParams(
                    activity.resources.getDimension(R.dimen.C683qqqq3qC).toInt(),
                    activity.resources.getDimension(R.dimen.C683qqqq3qC).toInt(),
                ).apply {
                    gravity = Gravity.LEFT
                    topMargin = activity.resources.getDimension(R.dimen.Irrrr3r808I).toInt()
                }
            }
            frame.addView(overlayBinding?.root)

            //进度动画，30s完成
            progressAnimator.apply{
                duration =30_000L
                removeAllUpdateListeners()
                addUpdateListener { anim ->
                    overlayBinding?.progress?.progress = anim.animatedValue as Int
                }
                start()
            }
        }
    }
    override fun getPageName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }



    override fun initViews() {
        binding.confirmButton.let { createPressAnimator(it).start() }
        rewardInfo = deserializeWalletItemData(
            arguments?.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
        viewModel.coinsFlow.value = rewardInfo?.coins ?: 0
        viewModel.adCountFlow.value = WalletManager.adCount
        viewModel.totalFlow.value = 5

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick()
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.adCountFlow.collect { count ->
                    binding.progressCount.text = count.toString()

                    val progress = (count * 100f / viewModel.totalFlow.value.toFloat()).toInt()
                    binding.progressBar.progress = progress

                    when(count){
                        1->SoundPlayer.play(R.raw.Accc3Acc266)
                        2->SoundPlayer.play(R.raw.AccccAc7193)
                        3->SoundPlayer.play(R.raw.Ad509dddd3A)
                        4->SoundPlayer.play(R.raw.Ae3ee276Aee)
                    }
                    if (count >= viewModel.totalFlow.value) {
                        binding.statusText.text = StringDecoder.decode(
                            "",
                            ""
                        )
                        binding.doneView.setGone()
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.totalFlow.collect { total ->
                    binding.totalText.text = "/$total"
                    val progress = (viewModel.adCountFlow.value.toFloat() * 100f / total).toInt()
                    binding.progressBar.progress = progress
                }
            }
        }



        ServiceRegistry.get(CacheStore::class.java).observe(
            this,
            TaskMessage::class.java.name,
            androidx.lifecycle.Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskMessage ->
            viewModel.adCountFlow.value = WalletManager.adCount
            if(viewModel.adCountFlow.value >=viewModel.totalFlow.value){
                log("", "", Toaster)
            }else {
                Toaster.show("再完成${viewModel.totalFlow.value - viewModel.adCountFlow.value}个任务就能提现了哦～")
            }
        }
        binding.progressView.setVisible()
        binding.progressView.start()
        loadAd()

    }

    private fun loadAd(){
        AdSlotManager.instance.loadAd(
            1040,
            resources.getDimension(R.dimen.FF2661hhhhh).toInt(),
            0,
            object : AdLoadCallback{
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    activity?.let { adFlyweight.show(it,binding.adContainer, null) }
                }

                override fun onLoadTimeout() {}

            },
            lifecycleScope
        )
    }

    private fun onConfirmClick() {
        if (viewModel.adCountFlow.value >= viewModel.totalFlow.value) {
            dismissAllowingStateLoss()
            model?.onWithdrawClick(
                rewardInfo
            )
            return
        }

        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        loadingDialog.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode("", "")
        )

        AdSlotManager.instance.loadAd(
            2000,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    loadingDialog.dismissAllowingStateLoss()

                    if (adFlyweight is RewardVerifier) {
                        (adFlyweight).setRewardVerifyCallback(
                            object : RewardVerifyCallback {
                                override fun onRewardVerified() {
                                    if (overlayBinding != null) {
                                        progressAnimator.cancel()
                                        overlayBinding?.progress?.progress = 100
                                        launchAdCheck()
                                    }
                                }
                            }
                        )
                    }

                    activity?.let { activityRef ->
                        this@RewardAdFragment.onAffirmRequested()

                        val adEventListener = object : AdEventListener {
                            override fun onAdClosed() {
                                AdSlotManager.instance.showAd(1040,WindowHelper.getScreenWidth(activityRef),
                                    resources.getDimension(R.dimen.DgDg278ggg3).toInt()
                                )

                                EventTracker.trackEvent(EventNames.build(getPageName(), "_ad_show"))

                                val topActivity = LifecycleTracker.instance.currentActivity
                                if(topActivity !=null){
                                    attachOverlay(topActivity)
                                }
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
                                checkReport(
                                    "", "", uuid,
                                    "", "", adId,
                                    "", "", requestId
                                )
                                showHintText(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    )
                                )
                                AdSwitches.reportTask(
                                    StringDecoder.decode("", ""),
                                    ServerTaskParams(
                                        uuid,
                                        slotId,
                                        platformId,
                                        adId,
                                        price,
                                        adActivityTime
                                    )
                                )
                                val placeholder = WalletPlaceholder()
                                val eventBus = ServiceRegistry.get(CacheStore::class.java)
                                val name = WalletPlaceholder::class.java.name
                                AdTracker.track(
                                    "",
                                    "",
                                    name,
                                    eventBus,
                                    name,
                                    placeholder,
                                    0L
                                )
                            }
                            override fun onAdFailed(adError: ApiError) {
                                this@RewardAdFragment.onAffirmRequested()
                                log("", "", Toaster)
                            }
                        }

                        adFlyweight.show(activityRef, binding.contentLayout, adEventListener)
                    }
                }

                override fun onLoadTimeout() {
                    this@RewardAdFragment.onAffirmRequested()
                    log("", "", Toaster)
                    loadingDialog.dismissAllowingStateLoss()
                }
            },
            scope = lifecycleScope
        )
    }

    private fun launchAdCheck() {
        lifecycleScope.launch {
            AnalyticsCore.getInstance().flush()
            if (ConsentChecker.isRiskBlocked()) {
                return@launch
            }
            EventTracker.trackEvent(
                EventNames.build(
                    getPageName(),
                    "_overlap_ad_trigger"
                )
            )


            AdSlotManager.instance.loadAd(1020,
                callback = object : AdLoadCallback{
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        EventTracker.trackEvent(
                            EventNames.build(
                                getPageName(),
                                "_overlap_ad_load_success"
                            )
                        )
                        val topActivity = LifecycleTracker.instance.currentActivity
                        if(topActivity !=null){
                            adFlyweight.show(topActivity,binding.contentLayout,object :
                                AdEventListener {
                                override fun onAdClicked() {
                                    EventTracker.trackEvent(
                                        EventNames.build(
                                            getPageName(),
                                            "_overlap_ad_click"
                                        )
                                    )
                                }

                                override fun onAdFailed(adError: ApiError) {

                                }

                                override fun onAdClosed() {
                                    EventTracker.trackEvent(
                                        EventNames.build(
                                            getPageName(),
                                            "_overlap_ad_show"
                                        )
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
                                    checkReport(
                                        "", "", uuid,
                                        "", "", adId,
                                        "", "", requestId
                                    )
                                    EventTracker.trackEvent(
                                        EventNames.build(
                                            getPageName(),
                                            "_overlap_ad_close"
                                        )
                                    )
                                }
                            })
                        }
                    }

                    override fun onLoadTimeout() {

                    }

                },
                scope = lifecycleScope
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater,container: ViewGroup?): RewardAdFragmentBinding {
        return RewardAdFragmentBinding.inflate(inflater,container,false)
    }

    override fun onResume() {
        super.onResume()
        onAffirmRequested()
    }



    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.85f
}
