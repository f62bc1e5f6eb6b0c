package app.browser

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-app browser's web page tells its screen when a page starts and when it has loaded (the screen hides its
 * loading dialog then). BrowserActivity itself stops at its loading dialog's hidden service name, so a plain host holds the page.
 */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    @Test fun aPageLoadReportsItsStartThenItsEnd() {
        val url = "https://example.org/"
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WebFragment.newInstance(url)
        val calls = mutableListOf<String>()
        page.setWebPageListener(object : WebPageListener {
            override fun onError(e: Exception) { calls += "error" }
            override fun onPageStarted(url: String?) { calls += "started" }
            override fun onTitleChanged(title: String?) = Unit
            override fun onPageFinished(url: String?) { calls += "finished" }
        })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = findWebView(page.requireView())!!
        val client = shadowOf(webView).webViewClient

        client.onPageStarted(webView, url, null)
        client.onPageFinished(webView, url)
        assertEquals(listOf("started", "finished"), calls)
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
