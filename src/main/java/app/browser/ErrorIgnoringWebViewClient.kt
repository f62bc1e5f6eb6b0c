package app.browser

import android.webkit.WebView
import webclient.ErrorAwareWebViewClient

class ErrorIgnoringWebViewClient : ErrorAwareWebViewClient() {
    override fun onPageError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // 忽略页面加载错误
    }
}
