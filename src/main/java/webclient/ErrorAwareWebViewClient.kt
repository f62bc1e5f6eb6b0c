/*
 * Narrows WebViewClient's error callback to failures of the main frame and hands them to the
 * subclass as a code, a description and the failing URL.
 */
package webclient

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Reports errors of the page itself (not of its sub-resources) through [onPageError]. */
abstract class ErrorAwareWebViewClient : WebViewClient() {

    abstract fun onPageError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true) {
            // A null error gives code 0 and a null description; errors of sub-resources reach
            // neither onPageError nor super.
            onPageError(view, error?.errorCode ?: 0, error?.description?.toString(), request.url?.toString())
        }
    }
}
