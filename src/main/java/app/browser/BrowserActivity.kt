package app.browser

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import ads.log.AdLogHub
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import analytics.events.EventTracker
import analytics.events.EventNames
import app.util.AppConfig as BuildFlags
import app.util.isVip
import app.risk.ConsentChecker as FragmentFlags
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.util.AppConfig
import ads.log.AdLogHub.Logger
import app.progress.binding.WebViewBinding
import app.strings.StringDecoder
import app.text2.HomeStayAdView
import app.util.FeatureToggles as AppFlags
import app.window.WindowHelper
import com.b.w.mobile.ui.core.R

/**
 * BrowserActivity - Activity：
 * - 管理工具栏（返回、标题）
 * - 管理 WebFragment 的生命周期
 * - 处理广告（VR 内置广告）
 */
class BrowserActivity: BaseDialogActivity(), WebPageListener {

    private var webFragment: WebFragment? = null

    override fun onPageStarted(url: String?) = Unit

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        showHintText(StringDecoder.decode("", ""))

        // 标题栏顶部留出状态栏高度
        val layoutParams = getViewBinding().titleBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, WindowHelper.getStatusBarHeight(this), 0, 0)

        WindowHelper.setStatusBarColor(this, -1, true)

        getViewBinding().titleBar.setup()

        // 如果标题是固定的，设置标题
        if (isTitleFixed) {
            getViewBinding().titleBar.setTitle(extraTitle)
        }
        val mUrl = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val showType = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        val postData = intent.getByteArrayExtra(StringDecoder.decode("", ""))


        // 创建 WebFragment
        val fragment = WebFragment.newInstance(
            mUrl,
            showType,
            postData)
        fragment.setWebPageListener(this)
        this.webFragment = fragment
        supportFragmentManager.beginTransaction()
            .add(R.id.Boo5558oooB, fragment)
            .commitAllowingStateLoss()
        AdLogHub.log("aaaaa" + getViewBinding().titleBar.background)
        if(intent.getBooleanExtra(StringDecoder.decode("", ""),false)){
            AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    adFlyweight.show(this@BrowserActivity, getViewBinding().homeStayAdView, null)
                }

                override fun onLoadTimeout() = Unit
            }, scope = lifecycleScope)
        }

        if (intent.getBooleanExtra(StringDecoder.decode("", ""), false) && AppFlags.isEnabled() && BuildFlags.isVip().not() && FragmentFlags.isRiskBlocked().not()) {
            loadVrInternalAd()
        }
    }

    val extraTitle: String by lazy {
        intent.getStringExtra(StringDecoder.decode("", "")) ?:""
    }

    /**
     * 标题是否固定（固定则不响应网页 title 变化）
     */
    val isTitleFixed: Boolean by lazy {
        intent.getBooleanExtra(StringDecoder.decode("", ""), false)
    }

    /**
     * WebView 标题变化
     */
    override fun onTitleChanged(title: String?) {
        if (!isTitleFixed) {
            getViewBinding().titleBar.setTitle(title)// HTML 标题
        }
    }

    override fun onPageFinished(url: String?) {
        hideLoading()
    }



    override fun isAnalyticsEnabled(): Boolean = false

    override fun getViewBinding(): WebViewBinding {
        return binding
    }

    override fun getAnalytics(): StringViewModel = viewModel
    private val viewModel: StringViewModel by viewModels()

    /**
     * 加载 VR 内置广告
     */
    fun loadVrInternalAd() {
        EventTracker.trackEvent(EventNames.build(getPageName(), "_showVrInternalAd"))
        AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback{
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_fallout"))
                AdSlotManager.getInstance().showAd(1020)
                adFlyweight.show(this@BrowserActivity, getViewBinding().homeStayAdView, flyweightShowCallback = object :
                    AdEventListener {
                    override fun onAdClicked() {
                        EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_click"))
                    }

                    override fun onAdClosed() {
                        EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_show"))
                    }

                    override fun onAdFailed(adError: ApiError) {
                        EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_failure"))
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
                        EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_close"))
                    }

                })
            }

            override fun onLoadTimeout() {
                EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_failed"))
            }


        }, scope = lifecycleScope)
    }

    private val binding: WebViewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WebViewBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        // WebFragment 消费返回事件，否则由 Activity 处理（关闭）
        if (webFragment?.handleOnBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        getWebController()?.pause()
    }

    override fun onResume() {
        super.onResume()
        getWebController()?.resume(StringDecoder.decode("", ""))
    }

    fun getWebController(): HomeStayAdView? = getViewBinding().homeStayAdView

    override fun onError(e: Exception) {
        Logger.log("jtXS2YydgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppConfig)
    }

    companion object {
        /**
         * 启动浏览器
         *
         * @param context 上下文
         * @param url 目标 URL
         * @param needInternal 是否加载内置广告
         * @param byteArray 传给 WebFragment 的字节数据
         * @param title 标题
         * @param titleFixed 标题是否固定
         */
        @JvmStatic
        fun launch(
            context: Context,
            url: String,
            needInternal: Boolean = false,
            byteArray: ByteArray? = null,
            title: String = "",
            titleFixed: Boolean = false
        ) {
            context.startActivity(
                Intent(context, BrowserActivity::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), url)
                    putExtra(StringDecoder.decode("", ""), title)
                    putExtra(StringDecoder.decode("", ""), needInternal)
                    putExtra(StringDecoder.decode("", ""), byteArray)
                    putExtra(StringDecoder.decode("", ""), titleFixed)
                }
            )
        }

        @JvmStatic
        fun start(context: Context, url: String, needInternal: Boolean = false, byteArray: ByteArray? = null) {
            context.startActivity(createIntent(context, url, needInternal, byteArray))
        }

        @JvmStatic
        fun createIntent(context: Context, url: String, needInternal: Boolean = false, byteArray: ByteArray? = null): Intent {
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), url)
            intent.putExtra(StringDecoder.decode("", ""), needInternal)
            intent.putExtra(StringDecoder.decode("", ""), byteArray)
            return intent
        }
    }
}
