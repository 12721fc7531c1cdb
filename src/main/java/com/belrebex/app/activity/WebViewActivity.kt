/*
 * Loads the page named by the "URL" extra in a WebView with JavaScript on; the Chrome client fills
 * the progress bar and the title as the page reports them.
 */
package com.belrebex.app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belrebex.app.activity.base.BaseActivity
import com.belrebex.app.databinding.ActivityWebBinding
import com.belrebex.app.view.SoundEffectManager

/**
 * Shows the web page named by the "URL" extra, with its title and a progress bar while it loads.
 */
class WebViewActivity : BaseActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {

    companion object {
        fun actionStart(activity: Activity, bundle: Bundle) {
            // The address must be in the bundle under "URL", the key onCreate reads.
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtras(bundle))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.seekBar.progress = newProgress
                // The bar stays visible below 100 and is removed from the layout at 100.
                binding.seekBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.title.text = title
            }
        }
        // Without the extra nothing loads and the page stays blank.
        intent.getStringExtra("URL")?.let { binding.webView.loadUrl(it) }
    }
}
