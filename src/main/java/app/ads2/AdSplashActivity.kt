package app.ads2

import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import ad.cache.AdFlyweight
import analytics.events.EventTracker
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.AppConfigManager as AdConfig
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.progress.SpinnerDialog
import app.progress.binding.ActivitySplashBinding
import app.strings.StringDecoder
import app.util.setVisible
import app.withdraw.WalletPlaceholder
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.service.CacheStore
import app.service.ServiceRegistry
import app.dialog.AdTracker
import app.dialog.LoadAdMessage
import app.window.WindowHelper

class AdSplashActivity : BaseDialogActivity() {

    private val viewModel by viewModels<StringViewModel>()
    override fun getPageName(): String = StringDecoder.decode(
        "",
        ""
    )
    override fun getAnalytics(): StringViewModel = viewModel

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    val loadingDialog by lazy { SpinnerDialog() }

    override fun setupViews() {
        WindowHelper.setFullScreen(this, true)
        binding.tvRatio.text = (AdConfig.getPolicy().noviceRewardShow.toFloat() / AdConfig.getPolicy().tokenRate).toString()
        binding.btnClose.setOnClickListener { onCloseClick(it) }
        binding.btnSkip.setOnClickListener { onSkipClick(it) }

        binding.hintView.setVisible()

        loadingDialog.show(
            supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )

        lifecycleScope.launch {
            delay(1000)
            loadBannerAd()
        }

        loadSplashAd()
    }

    private fun onSkipClick(view: View?) {
        finish()
    }

    private fun onCloseClick(it: View?) {
        finish()
    }

    override fun getViewBinding(): ActivitySplashBinding {
        return binding
    }

    fun loadBannerAd() {
        AdSlotManager.instance.loadAd(1020, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                adFlyweight.show(this@AdSplashActivity, binding.adLayout, null)
                loadingDialog.dismissAllowingStateLoss()
            }

            override fun onLoadTimeout() {
                loadingDialog.dismissAllowingStateLoss()
            }
        }, scope = lifecycleScope)
    }

    fun loadSplashAd() {
        val pageName = getPageName()
        EventTracker.trackEvent(buildString { append(pageName); append("_showExpressAd"); })
        AdSlotManager.instance.loadAd(
            1040,
            resources.getDimension(R.dimen.FF2661hhhhh).toInt(),
            0,
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.flAdContainer.setVisible()
                    adFlyweight.show(this@AdSplashActivity, binding.flAdContainer, null)
                }

                override fun onLoadTimeout() {
                }
            }, lifecycleScope
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        postLoadAdMessage()
        postWalletEvent()
    }

    private fun postLoadAdMessage() {
        val loadAdMessage = LoadAdMessage()
        ServiceRegistry.get(CacheStore::class.java).put(LoadAdMessage::class.java.name, loadAdMessage, 0L)
    }

    private fun postWalletEvent() {
        val walletEvent = WalletPlaceholder()
        AdTracker.track(
            "",
            "",
            WalletPlaceholder::class.java.name,
            ServiceRegistry.get(CacheStore::class.java),
            WalletPlaceholder::class.java.name,
            walletEvent,
            0L,
        )
    }

}
