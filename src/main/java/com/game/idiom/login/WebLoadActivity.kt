/*
 * Shows a web page whose address arrives as an intent extra. A loading view is hidden when the
 * page finishes, and an error view takes the page's place if the main document fails to load.
 * start builds the intent with the key that onCreate reads back, and open simply calls start.
 */
package com.game.idiom.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.game.idiom.common.base.BaseActivity
import com.velvator.hysgame.R

/**
 * 应用内网页（用户协议、隐私政策）
 */
class WebLoadActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_load)
        val contentView = findViewById<WebView>(R.id.web_content_view)
        val loadingView = findViewById<View>(R.id.web_loading_view)
        val errorView = findViewById<View>(R.id.web_error_view)
        contentView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Only the loading view is changed here. The content and error views keep their
                // current visibility.
                loadingView.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors on sub-resources such as images or scripts are ignored, so a page that
                // mostly loaded stays on screen.
                if (request.isForMainFrame) {
                    loadingView.visibility = View.GONE
                    contentView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
            }
        }
        // orEmpty turns a missing extra into an empty string, so loadUrl never receives null.
        contentView.loadUrl(intent.getStringExtra(KEY_URL).orEmpty())
    }

    companion object {
        private const val KEY_URL = "url"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebLoadActivity::class.java).putExtra(KEY_URL, url))
        }

        fun open(context: Context, url: String) = start(context, url)
    }
}
