package app.browser

import webbridge.WebBridgeHub
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import app.config.BaseBindingFragment
import app.progress.binding.WebFragmentBinding
import app.strings.StringDecoder
import app.browser.FileChooserChromeClient as WebActivityClient

open class WebFragment : BaseBindingFragment<WebFragmentBinding>(), WebPageListener {
    @JvmField
    var webPageListener: WebPageListener? = null
    open val url: String? = null
    open val extraParams: Map<String, Any?>? = null
    lateinit var webHelper: WebBridgeHub
    fun addParam(key: String, value: Any) {
        if (this::webHelper.isInitialized) {
            webHelper.bridgeValues.put(key, value)
        }
    }

    fun setWebPageListener(webPageListener: WebPageListener) {
        this.webPageListener = webPageListener
    }

    override val screenName: String get() = StringDecoder.decode(
        "",
        ""
    )

    @CallSuper
    override fun initViews() {
        var url = this.url ?: arguments?.getString(
            StringDecoder.decode("", "")
        )
        val loadModel = arguments?.getInt(
            StringDecoder.decode("", "")
        ) ?: 0
        val byteArray = arguments?.getByteArray(
            StringDecoder.decode("", "")
        )
        val builder = WebBridgeHub.with(this)
            .setParent(binding.container, FrameLayout.LayoutParams(-1, -1))
            .useDefaults()
            .setWebChromeClient(WebActivityClient(this, requireActivity()))
            .setWebViewClient(
                AdWebViewClient(
                    requireActivity(),
                    loadModel,
                    this,
                    binding.webContainer
                )
            )
            .useExtraClient(ErrorIgnoringWebViewClient())
            .setSecurityType(WebBridgeHub.SecurityType.STRICT_CHECK)
        extraParams?.let {
            for ((key, value) in it) {
                builder.addJavascriptInterface(key, value)
            }
        }
        // Raw data takes precedence over loading the URL
        if (byteArray !== null) {
            webHelper = builder.create().ready().withData(url, byteArray)
            return
        }
        webHelper = builder.create().ready().loadUrl(url)
    }
    val isWebReady: Boolean get() = this::webHelper.isInitialized && webHelper.isAttached()

    /** Goes back in the page's history; false when there is nothing to go back to. */
    fun handleOnBackPressed(): Boolean {
        if (!isWebReady || !webHelper.webView.canGoBack()) return false
        webHelper.webView.goBack()
        return true
    }
    override fun onPause() {
        super.onPause()
        if (this::webHelper.isInitialized) {
            webHelper.webLifecycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::webHelper.isInitialized) {
            webHelper.webLifecycle.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::webHelper.isInitialized) {
            webHelper.webLifecycle.onDestroy()
        }
    }

    override fun onError(e: Exception) {
        if (isResumed) {
            webPageListener?.onError(e)
        }
    }
    override fun onPageStarted(url: String?) {
        if (isResumed) {
            webPageListener?.onPageStarted(url)
        }
    }
    override fun onTitleChanged(title: String?) {
        if (isResumed) {
            webPageListener?.onTitleChanged(title)
        }
    }
    override fun onPageFinished(url: String?) {
        if (isResumed) {
            webPageListener?.onPageFinished(url)
        }
    }
    @CallSuper
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebFragmentBinding {
        return WebFragmentBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            url: String,
            loadModel: Int = 0,
            byteArray: ByteArray? = null
        ): WebFragment {
            return WebFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        url
                    )
                    putInt(
                        StringDecoder.decode("", ""),
                        loadModel
                    )
                    putByteArray(
                        StringDecoder.decode("", ""),
                        byteArray
                    )
                }
            }
        }
    }
}
