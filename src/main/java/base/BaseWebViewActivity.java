/*
 * onCreate works as a template. The superclass sets up the screen, the toolbar's navigation button
 * is wired to onCloseClicked, and the web view is found and configured. Only after that is the
 * view handed to the subclass's loadContent.
 */
package base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.activity.SuperActivity;

import com.weldatra.igec.android.googleplay.R;

/**
 * Logged-in screen that shows a page in a web view under the toolbar; subclasses load the content.
 */
public abstract class BaseWebViewActivity extends SuperActivity {
    public WebView webView;

    /**
     * Called last in onCreate, once webView is found and configured; subclasses load their page
     * into webView here.
     */
    public abstract void loadContent();

    /** 0 keeps the toolbar's default navigation icon. */
    public int getNavigationIcon() {
        return 0;
    }

    public void onCloseClicked() {
        finish();
    }

    public void configureWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feed_webview;
    }

    @Override
    public String getToolbarTitle() {
        return getAnalyticsScreenName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar may be null; then neither an icon nor the close handler is set.
        if (toolbar != null) {
            if (getNavigationIcon() != 0) {
                toolbar.setNavigationIcon(getNavigationIcon());
            }
            toolbar.setNavigationOnClickListener(v -> onCloseClicked());
        }
        // webView must be assigned before configureWebView, which dereferences it.
        webView = findViewById(R.id.web_view);
        configureWebView();
        loadContent();
    }
}
