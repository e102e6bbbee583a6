/*
 * Builds the in-app web page in code, with a title text above a WebView that fills the rest of the
 * screen. onCreate loads the "h5Url" extra once. Back steps through the WebView's history before
 * leaving the page, and the WebView is destroyed with the page. The companion's start sets only
 * the URL, so a page opened through it has an empty title.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The in-app web page (agreements, feedback page): loads the URL given under "h5Url", with the
 * title given under "h5Title" above it.
 */
class CommonWebActivity : AppCompatActivity() {

    /**
     * Set in onCreate; onBackPressed and onDestroy both rely on it already being set.
     */
    lateinit var webView: WebView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply { webViewClient = WebViewClient() }
        val title = TextView(this).apply {
            text = intent.getStringExtra(EXTRA_TITLE).orEmpty()
            setPadding(32, 32, 32, 32)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            // A height of 0 with weight 1 gives the WebView all the height left under the title.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // A missing or empty URL loads nothing, and the page stays blank.
        intent.getStringExtra(EXTRA_URL)?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first moves through the pages visited inside the WebView, and closes the activity
        // only when there is no page left to go back to.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released together
        // with the page.
        webView.destroy()
        super.onDestroy()
    }

    companion object Launcher {
        const val EXTRA_URL = "h5Url"
        const val EXTRA_TITLE = "h5Title"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, CommonWebActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
