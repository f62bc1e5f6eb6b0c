package app.ads2

import app.util.isVip
import app.util.AppConfig as AutoRefresh
import app.progress.binding.ProgressBinding
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.risk.ConsentChecker
import ads.error.ApiError
import analytics.events.EventTracker as AdEventTracker
import app.risk.ConsentChecker as AdFragmentState
import analytics.events.EventNames as AdEventNames
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.strings.StringDecoder
import app.analytics.AnalyticsCore as Dispatcher
import app.window.WindowHelper
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class AdSplashActivity2 : BaseDialogActivity() {
    private val viewModel: StringViewModel by viewModels()
    override fun getAnalytics(): StringViewModel = viewModel

    override fun getPageName(): String = eventPrefix

    val eventPrefix: String get() = StringDecoder.decode(""
        ,"")

    override fun setupViews() {

        WindowHelper.setStatusBarColor(this, -1, true)

        // Swallow back presses while the ad is pending or showing
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        Dispatcher.getInstance().start()

        // 如果不能展示广告或者已展示广告，直接关闭
        if (!ConsentChecker.isConsentGiven() || AutoRefresh.isVip() || AdFragmentState.isRiskBlocked()) {
            finishWithResult()
            return
        }

        AdEventTracker.trackEvent(AdEventNames.build(eventPrefix, "_ad_trigger"))

        // 请求广告
        AdSlotManager.getInstance().loadAd(
            slotId = 1012,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AdEventTracker.trackEvent(AdEventNames.build(eventPrefix, "_load_success"))
                    AdSlotManager.getInstance().showAd(
                        slotId = 1020
                    )
                    // 加载广告到父容器，然后绑定生命周期
                    lifecycleScope.launch {
                        var shown = false
                        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            if (shown) return@repeatOnLifecycle
                            shown = true
                            // 在该作用域内执行的代码块在生命周期进入RESUMED状态后执行
                            // 在生命周期离开RESUMED状态后，协程会自动停止（取消），不需要代码中手动处理
                            adFlyweight.show(this@AdSplashActivity2,
                                binding.adContainer, object : AdEventListener {
                                    override fun onAdClicked() {
                                        AdEventTracker.trackEvent(AdEventNames.build(eventPrefix, "_ad_click"))
                                    }

                                    override fun onAdClosed() {
                                        AdEventTracker.trackEvent(AdEventNames.build(eventPrefix, "_ad_show"))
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
                                        ArgumentChecks.checkArguments(
                                            "", "", uuid,
                                            "", "", adId,
                                            "", "", requestId
                                        )
                                        AdEventTracker.trackEvent(AdEventNames.build(eventPrefix, "_ad_close"))
                                        finishWithResult()
                                    }

                                    override fun onAdFailed(adError: ApiError) {
                                        AdEventTracker.trackEvent(AdEventNames.build(eventPrefix, "_ad_show_fail"))
                                        finishWithResult()
                                    }
                                })
                        }
                    }
                }

                override fun onLoadTimeout() {
                    AdEventTracker.trackEvent(AdEventNames.build(eventPrefix, "_ad_load_fail"))
                    finishWithResult()
                }

            }, scope = lifecycleScope)
    }

    /**
     * 关闭并设置结果
     */
    fun finishWithResult() {
        setResult(1012)
        finish()
    }

    private val binding: ProgressBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProgressBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ProgressBinding {
        return binding
    }
}
