package com.renbezo.zuo.constellation.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.renbezo.zuo.constellation.R
import com.renbezo.zuo.constellation.base.BaseActivity

/**
 * Shows one article: its title in the top bar and its page in a WebView.
 */
class WebActivity : BaseActivity() {
    companion object {
        fun start(context: Context?, url: String?, title: String?) {
            context?.startActivity(
                Intent(context, WebActivity::class.java).putExtra("url", url).putExtra("title", title)
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_web

    override fun initData() {
        findViewById<QMUITopBarLayout>(R.id.top_bar).apply {
            setTitle(intent.getStringExtra("title"))
            addLeftBackImageButton().setOnClickListener {
                onBackPressed()
            }
        }

        findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            // Links open in this view rather than in a browser.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }
}
