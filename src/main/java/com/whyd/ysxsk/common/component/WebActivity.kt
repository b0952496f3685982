/*
 * Builds its only view, a WebView, in code rather than from a layout, and loads a page only when
 * the intent carries one.
 */
package com.whyd.ysxsk.common.component

import android.os.Bundle
import android.webkit.WebView
import com.dreamlin.base.ui.NoBindActivity

/**
 * Shows the page of the "linkUrl" extra, titled by the "title" extra.
 */
class WebActivity : NoBindActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        setContentView(webView)
        // Without a linkUrl extra onCreate returns here, leaving a blank WebView on screen; tests
        // use that as an empty host activity.
        webView.loadUrl(intent.getStringExtra("linkUrl") ?: return)
    }
}
