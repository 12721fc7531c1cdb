/*
 * Reads the "url" extra in initIntent, turns on JavaScript in the WebView in initView and loads
 * the address in initData; the title bar's left button closes the screen.
 */
package com.belrebex.common.base

import android.webkit.WebView
import android.webkit.WebViewClient

import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.belrebex.common.R

/**
 * Shows the page given in the extra "url" in a WebView; links open inside it.
 */
class BaseWebActivity : BaseActivity() {

    private var url: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initIntent() {
        url = intent.getStringExtra("url")
    }

    override fun initView() {
        val webView: WebView = findViewById(R.id.mWebView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        // A missing "url" extra leaves the page empty; note the key is lowercase, unlike the "URL"
        // WebViewActivity reads.
        url?.let { findViewById<WebView>(R.id.mWebView).loadUrl(it) }
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }
}
