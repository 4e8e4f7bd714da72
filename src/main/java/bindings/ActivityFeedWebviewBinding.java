/*
 * Gives typed access to the views of its layout by resolving each one by id once, at construction.
 * Two web views are exposed: specialWebView as a plain WebView and webView as a NestedWebView. The
 * binding sets no content on any view.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.customviews.NestedWebView;
import com.weldatra.igec.android.googleplay.R;

public class ActivityFeedWebviewBinding extends BaseBinding {
    public final FrameLayout acknowledgementContainer;
    public final ComposeView acknowledgementComposeView;
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final FrameLayout fullscreenContainer;
    public final WebView specialWebView;
    public final NestedWebView webView;

    public ActivityFeedWebviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        acknowledgementContainer = find(R.id.acknowledgement_container);
        acknowledgementComposeView = find(R.id.acknowledgement_compose_view);
        appBar = find(R.id.app_bar);
        contentLayout = find(R.id.content_layout);
        fullscreenContainer = find(R.id.fullscreen_container);
        specialWebView = find(R.id.specialWebView);
        // The id web_view resolves to the NestedWebView type here; the generic find infers it from
        // the field.
        webView = find(R.id.web_view);
    }
}
