package webclient

import android.webkit.WebChromeClient

/** The pages' WebChromeClient. */
open class BaseWebChromeClient : WebChromeClient()
