package webbridge

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import webclient.BaseWebViewClient

/**
 * A WebView put into a fragment's layout, with its clients and JavaScript objects:
 * `with(fragment).setParent(...).useDefaults()...create().ready().loadUrl(url)`.
 */
class WebBridgeHub private constructor(val webView: WebView, private val pending: Map<String, Any>) {

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    /** JavaScript objects by name; putting one exposes it to the page. */
    val bridgeValues: MutableMap<String, Any> = BridgeValues(webView)

    /** Pauses, resumes and destroys the WebView with its host. */
    val webLifecycle = WebLifecycle(webView)

    private var ready = false

    /** Whether the page is set up ([ready]) and its WebView still sits in the layout. */
    fun isAttached(): Boolean = ready && webView.parent != null

    /** Exposes the builder's JavaScript objects to the page. */
    fun ready(): WebBridgeHub {
        pending.forEach { (name, obj) -> bridgeValues[name] = obj }
        ready = true
        return this
    }

    fun loadUrl(url: String?): WebBridgeHub {
        url?.let(webView::loadUrl)
        return this
    }

    /** Posts [data] to [url]. */
    fun withData(url: String?, data: ByteArray): WebBridgeHub {
        webView.postUrl(url.orEmpty(), data)
        return this
    }

    class WebLifecycle(private val webView: WebView) {
        fun onPause() = webView.onPause()

        fun onResume() = webView.onResume()

        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    private class BridgeValues(private val webView: WebView) : LinkedHashMap<String, Any>() {
        @SuppressLint("JavascriptInterface")
        override fun put(key: String, value: Any): Any? {
            webView.addJavascriptInterface(value, key)
            return super.put(key, value)
        }
    }

    class Builder internal constructor(private val fragment: Fragment) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var defaults = false
        private var chromeClient: WebChromeClient? = null
        private var webViewClient: WebViewClient? = null
        private var extraClient: WebViewClient? = null
        private var securityType = SecurityType.DEFAULT_CHECK
        private val jsObjects = LinkedHashMap<String, Any>()

        fun setParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        /** JavaScript and DOM storage on. */
        fun useDefaults() = apply { defaults = true }

        fun setWebChromeClient(client: WebChromeClient) = apply { chromeClient = client }

        fun setWebViewClient(client: WebViewClient) = apply { webViewClient = client }

        /** A second client that hears about the page's load errors. */
        fun useExtraClient(client: WebViewClient) = apply { extraClient = client }

        /** STRICT_CHECK keeps the page away from local files and content. */
        fun setSecurityType(type: SecurityType) = apply { securityType = type }

        fun addJavascriptInterface(name: String, obj: Any?) = apply { if (obj != null) jsObjects[name] = obj }

        @SuppressLint("SetJavaScriptEnabled")
        fun create(): WebBridgeHub {
            val webView = WebView(fragment.requireContext())
            webView.settings.apply {
                if (defaults) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                if (securityType == SecurityType.STRICT_CHECK) {
                    allowFileAccess = false
                    allowContentAccess = false
                }
            }
            val main = webViewClient
            if (main is BaseWebViewClient) main.errorClient = extraClient
            webView.webViewClient = main ?: extraClient ?: WebViewClient()
            chromeClient?.let { webView.webChromeClient = it }
            parent?.let { p -> layoutParams?.let { p.addView(webView, it) } ?: p.addView(webView) }
            return WebBridgeHub(webView, jsObjects)
        }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment)
    }
}
