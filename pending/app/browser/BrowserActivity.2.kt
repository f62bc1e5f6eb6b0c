package app.browser

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.config.BaseDialogActivity
import app.config.StringViewModel
import ads.log.AdLogHub.Logger
import app.progress.binding.ActivityBrowserBinding
import app.strings.StringDecoder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.b.w.mobile.ui.core.R
import app.window.WindowHelper
import ads.log.AdLogHub
import app.withdraw.AdLogTags as LogTarget

class BrowserActivity : BaseDialogActivity(), WebPageListener {
     var webFragment: WebFragment? = null
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityBrowserBinding.inflate(layoutInflater) }
    private val viewModelLazy = ViewModelLazy(StringViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    override fun onPageStarted(url: String?) {}
    override fun getPageName(): String = StringDecoder.decode("", "")
    override fun isAnalyticsEnabled() = false
    override fun getViewBinding(): ActivityBrowserBinding = bindingLazy.value
    override fun getAnalytics(): StringViewModel = viewModelLazy.value

    override fun setupViews() {
        showHintText(StringDecoder.decode("", ""))
        val layoutParams = viewBinding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, WindowHelper.getStatusBarHeight(this), 0, 0)
        WindowHelper.setStatusBarColor(this, Color.WHITE, true)
        viewBinding.toolbar.setup()
        val url = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val type = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        val byteArray = intent.getByteArrayExtra(StringDecoder.decode("", ""))
        webFragment = WebFragment.newInstance(url, type, byteArray)
        webFragment?.setWebPageListener(this)
        supportFragmentManager.beginTransaction().add(R.id.Boo5558oooB, webFragment!!).commitAllowingStateLoss()
        AdLogHub.log("aaaaa" + viewBinding.toolbar.background)
        val show = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        if (show) {
            AdSlotManager.instance.loadAd(1020, listener = object : AdLoadCallback() {
                override fun onAdLoaded(adTrace: AdFlyweight) {
                    adTrace.show(this@BrowserActivity, viewBinding.rootLayout, null)
                }

                override fun onAdFailed() {}
            }, trackUrl = lifecycleScope)
        }
    }

    override fun onTitleChanged(title: String?) {
        viewBinding.toolbar.setTitle(title)
    }

    override fun onPageFinished(url: String?) {
        hideLoading()
    }

    override fun onError(throwable: Exception) {
        Logger.log("jtXS2YydgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", LogTarget)
    }

    override fun onBackPressed() {
        if (webFragment?.isWebReady() != true) {
            super.onBackPressed()
        }
    }

    companion object {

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
