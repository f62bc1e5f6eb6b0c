package app.web

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import app.browser.AdWebViewClient
import app.browser.ErrorIgnoringWebViewClient
import app.browser.FileChooserChromeClient
import app.browser.WebPageListener
import app.config.BaseBindingFragment
import app.progress.binding.WebFragmentBinding
import app.strings.StringDecoder
import webbridge.WebBridgeHub

open class WebViewFragment : BaseBindingFragment<WebFragmentBinding>(), WebPageListener {

    lateinit var hub: WebBridgeHub
    var pageListener: WebPageListener? = null

    override fun isTrackingEnabled(): Boolean {
        return false
    }

    fun putBridgeValue(key: String, value: Any) {
        if (::hub.isInitialized) {
            hub.bridgeValues.put(key, value)
        }
    }

    fun isHubAttached(): Boolean = ::hub.isInitialized && hub.isAttached()

    fun setWebPageListener(webPageListener: WebPageListener) {
        pageListener = webPageListener
    }

    override val screenName: String get() {
        return StringDecoder.decode("", "")
    }

    @CallSuper
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebFragmentBinding {
        return WebFragmentBinding.inflate(
            inflater, container, false
        )
    }

    @CallSuper
    override fun initViews() {
        val openType = arguments?.getInt(StringDecoder.decode("", "")) ?: 0

        val builder = WebBridgeHub.with(this)
            .setParent(binding.webContainer, FrameLayout.LayoutParams(-1, -1))
            .useDefaults().setWebChromeClient(
                FileChooserChromeClient(
                    this,
                    requireActivity()
                )
            )
            .setWebViewClient(
                AdWebViewClient(
                    requireActivity(),
                    openType,
                    this,
                    binding.frameContainer
                )
            )
            .useExtraClient(ErrorIgnoringWebViewClient())
            .setSecurityType(WebBridgeHub.SecurityType.STRICT_CHECK)
        builder.addJavascriptInterface(StringDecoder.decode("", ""), UserInfoBridge())
        hub = builder.create().ready().loadUrl(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::hub.isInitialized) {
            hub.webLifecycle.onDestroy()

        }
    }

    override fun onPause() {
        super.onPause()
        if (::hub.isInitialized) {
            hub.webLifecycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::hub.isInitialized) {
            hub.webLifecycle.onResume()
        }
    }

    override fun onError(error: Exception) {
        if (isResumed) {
            pageListener?.onError(error)
        }
    }

    override fun onPageStarted(url: String?) {
        if (isResumed) {
            pageListener?.onPageStarted(url)
        }
    }

    override fun onTitleChanged(title: String?) {
        if (isResumed) {
            pageListener?.onTitleChanged(title)
        }
    }

    override fun onPageFinished(url: String?) {
        if (isResumed) {
            pageListener?.onPageFinished(url)
        }
    }
}
