package app.browser

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsCore
import app.util.AppConfig as BuildFlags
import app.util.isVip
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.risk.ConsentChecker
import app.util.Toaster
import analytics.events.EventTracker
import app.risk.ConsentChecker as FreeModeAdThresholdManager
import ads.log.AdLogHub.Logger
import analytics.events.EventNames
import app.progress.binding.WebViewBinding
import app.strings.StringDecoder
import app.text2.HomeStayAdView
import app.window.WindowHelper
import com.b.w.mobile.ui.core.R
import kotlin.LazyThreadSafetyMode
import app.browser.WebFragment as WebPageFragment

class AdActivity : BaseDialogActivity(), WebPageListener {

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun isAnalyticsEnabled(): Boolean = false

    override fun getViewBinding(): WebViewBinding = viewBindingLazy.value
    private val viewBindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WebViewBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        showHintText(StringDecoder.decode("", ""))
        val layoutParams = viewBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, WindowHelper.getStatusBarHeight(this), 0, 0)
        WindowHelper.setStatusBarColor(this, -1, true)
        viewBinding.titleBar.setup()
        if (isTitleFixed) {
            viewBinding.titleBar.setTitle(titleText)
        }
        val url = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val id = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        val uaBytes = intent.getByteArrayExtra(StringDecoder.decode("", ""))
        webFragment = WebPageFragment.newInstance(url, id, uaBytes).apply {
            setWebPageListener(this@AdActivity)
        }
        supportFragmentManager.beginTransaction().add(R.id.Boo5558oooB, webFragment!!).commitAllowingStateLoss()

        Logger.debug("aaaaa" + viewBinding.titleBar.background)
        AnalyticsCore.getInstance().start()

        // The internal ad is shown only when the caller asks for it and all gates allow it
        if (intent.getBooleanExtra(StringDecoder.decode("", ""), false) && ConsentChecker.isConsentGiven() && !BuildFlags.isVip() && !FreeModeAdThresholdManager.isRiskBlocked()) {
            showInternalAd()
        }
    }

    override fun onTitleChanged(title: String?) {
        if (!isTitleFixed) {
            viewBinding.titleBar.setTitle(title)
        }
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onPageFinished(url: String?) {
        hideLoading()
    }

    override fun onError(e: Exception) {
        Toaster.show(StringDecoder.decode("", ""))
    }

    private var webFragment: WebPageFragment? = null

    private val viewModel: app.config.StringViewModel by viewModels()
    override fun getAnalytics(): app.config.StringViewModel = viewModel

    private val title: String by lazy {
        intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
    }

    private val titleFixed: Boolean by lazy {
        intent.getBooleanExtra(StringDecoder.decode("", ""), false)
    }

    val titleText: String
        get() = title

    val isTitleFixed: Boolean
        get() = titleFixed

    companion object {
        @JvmStatic
        fun launch(context: Context, url: String, needInternal: Boolean = false, byteArray: ByteArray? = null, title: String = "", titleFixed: Boolean = false) {
            val intent = Intent(context, AdActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), url)
            intent.putExtra(StringDecoder.decode("", ""), title)
            intent.putExtra(StringDecoder.decode("", ""), needInternal)
            intent.putExtra(StringDecoder.decode("", ""), byteArray)
            intent.putExtra(StringDecoder.decode("", ""), titleFixed)
            context.startActivity(intent)
        }
    }

    fun showInternalAd() {
        EventTracker.trackEvent(EventNames.build(getPageName(), "_showVrInternalAd"))
        AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {
            override fun onLoadTimeout() {
                EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_failed"))
            }

            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_fallout"))
                AdSlotManager.getInstance().showAd(1020)
                adFlyweight.show(this@AdActivity, viewBinding.adView, object : AdEventListener {
                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        ArgumentChecks.checkArguments("", "", uuid, "", "", adId, "", "", requestId)
                        EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_close"))
                    }

                    override fun onAdFailed(adError: ApiError) {
                        EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_failure"))
                    }

                    override fun onAdClosed() {
                        EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_show"))
                    }

                    override fun onAdClicked() {
                        EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_click"))
                    }
                })
            }
        }, scope = lifecycleScope)
    }

    val adController: HomeStayAdView?
        get() = viewBinding.adView

    override fun onBackPressed() {
        if (webFragment?.handleOnBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        adController?.pause()
    }

    override fun onResume() {
        super.onResume()
        adController?.resume(StringDecoder.decode("", ""))
    }
}
