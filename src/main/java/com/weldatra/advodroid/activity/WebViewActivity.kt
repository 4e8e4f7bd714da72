/*
 * Hosts a WebView below a toolbar and loads either inline HTML or a URL taken from the intent.
 * onCreate sets the layout and wires up the toolbar. It then finds the web view and calls
 * configureWebView and loadContent, in that order; each of these is an open hook a subclass can
 * replace. Links to a host other than the current page's open in an outside app unless the
 * redirect extra is set. Custom views requested by the page go to showCustomView and
 * hideCustomView, which do nothing here.
 */
package com.weldatra.advodroid.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import app.di.AppSession
import com.weldatra.igec.android.googleplay.R

/**
 * Shows a page (a URL or inline HTML) under a toolbar. Subclasses pick the layout, web view, title
 * and content; a layout id of 1100 means the subclass sets its content view itself.
 */
open class WebViewActivity : base.BaseActivity() {
    lateinit var toolbar: Toolbar
    lateinit var webView: WebView
    /**
     * Read from the intent in onCreate; it is null when the launcher did not pass it.
     */
    var source: String? = null

    /** The signed-in session, sent with pages of the program's own content. */
    val sessionId: String?
        get() = AppSession.getSessionId()

    /**
     * Falls back to an empty string when no title extra was passed.
     */
    open val toolbarTitle: String
        get() = intent.getStringExtra(EXTRA_TITLE) ?: ""

    open val subtitle: String
        get() = ""

    /** 0 keeps the toolbar's default navigation icon. */
    open val navigationIconResId: Int
        get() = 0

    open val screenId: Int
        get() = R.layout.activity_feed_webview

    open fun getWebViewId(): Int = R.id.web_view

    /**
     * A subclass may return null, and then configureWebView leaves the WebView's default client in
     * place.
     */
    open fun createWebViewClient(): WebViewClient? = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // When there is no current page URL, the WebView handles the navigation itself.
            val current = Uri.parse(view.url ?: return false)
            // Returning false keeps the load inside the WebView. Example: on a page from host a, a
            // link to host a stays here, while a link to host b goes out unless redirect is set.
            if (intent.getBooleanExtra(EXTRA_REDIRECT, false) || request.url.host == current.host) return false
            // Any other host goes to whichever app handles ACTION_VIEW. Returning true stops the
            // WebView from loading it as well.
            startActivity(Intent(Intent.ACTION_VIEW, request.url))
            return true
        }
    }

    /**
     * Empty by default, so a page's requests to show a custom view are ignored unless a subclass
     * overrides this.
     */
    open fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {}

    open fun hideCustomView() {}

    open fun configureWebView() {
        // JavaScript and DOM storage are switched on for every page loaded with this
        // configuration.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        createWebViewClient()?.let { webView.webViewClient = it }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View, callback: CustomViewCallback) = showCustomView(view, callback)
            override fun onHideCustomView() = hideCustomView()
        }
    }

    open fun loadContent() {
        val html = intent.getStringExtra(EXTRA_HTML)
        val url = intent.getStringExtra(EXTRA_URL)
        // Inline HTML wins when both extras are present, and a blank value counts as absent.
        if (!html.isNullOrBlank()) {
            // The URL, if there is one, serves as the base, so relative links and resources
            // resolve against it; a null base is accepted.
            webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null)
        } else if (!url.isNullOrBlank()) {
            if (intent.getBooleanExtra(EXTRA_AUTH, false)) {
                // The session cookie is set for this URL before loadUrl, so the very first request
                // carries it.
                CookieManager.getInstance().setCookie(url, "_sca_session_id=" + AppSession.getSessionId())
            }
            webView.loadUrl(url)
        } else {
            // With neither HTML nor a URL there is nothing to show, so the activity closes.
            finish()
        }
    }

    open fun onCloseClicked() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity may already be finishing after super.onCreate. Setup stops here, so no
        // views are looked up or loaded.
        if (isFinishing) return
        // With 1100, the subclass's own content view must already be in place, because the toolbar
        // and web view are looked up next.
        if (screenId != 1100) setContentView(screenId)
        source = intent.getStringExtra(EXTRA_SOURCE)
        // Every layout used here must contain a view with the id toolbar.
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = toolbarTitle
        supportActionBar?.subtitle = subtitle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // 0 leaves the default icon, and the click listener below applies either way.
        if (navigationIconResId != 0) toolbar.setNavigationIcon(navigationIconResId)
        // Navigation goes through onCloseClicked so that subclasses can act before the activity
        // finishes.
        toolbar.setNavigationOnClickListener { onCloseClicked() }
        webView = findViewById(getWebViewId())
        // The web view is configured before loadContent so that its settings and clients apply to
        // the first load.
        configureWebView()
        loadContent()
    }

    /**
     * The extra keys are private, so intents are built through these factories, including from
     * subclass companions.
     */
    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_HTML = "extra_html"
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_AUTH = "extra_auth"
        private const val EXTRA_REDIRECT = "extra_redirect"
        private const val EXTRA_SOURCE = "source"

        /** Opens inline HTML when given, else the URL; with auth the session cookie goes along. */
        @JvmStatic
        fun newIntentWithUrl(context: Context?, title: String?, html: String?, url: String?, auth: Boolean): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_HTML, html)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_AUTH, auth)

        /** Like newIntentWithUrl; with redirect the page may also follow links to other hosts. */
        @JvmStatic
        fun newIntentWithRedirect(
            context: Context?, title: String?, html: String?, url: String?, auth: Boolean, redirect: Boolean
        ): Intent = newIntentWithUrl(context, title, html, url, auth).putExtra(EXTRA_REDIRECT, redirect)
    }
}
