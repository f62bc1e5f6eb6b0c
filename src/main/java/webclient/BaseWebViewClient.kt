package webclient

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The pages' WebViewClient: load errors go on to the hub's extra client, when there is one. */
open class BaseWebViewClient : WebViewClient() {
    internal var errorClient: WebViewClient? = null

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        errorClient?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
    }
}
