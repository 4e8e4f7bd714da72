/*
 * Every command to the page goes through run, which drops it until the page has reported loading
 * and otherwise posts it to the main thread. The page's callbacks arrive on the JavaScript bridge
 * thread, and each is posted to the main thread before a listener is called. html mirrors the
 * editor's content from both sides, so text set before loading is replayed once the page is ready.
 */
package richeditor;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.eltalor.mricheditor.Feature;

import org.json.JSONObject;

import java.util.EnumSet;
import java.util.Set;

/**
 * Bridge to the editor page (assets/richEditor.html): Android calls run the page's functions, and the
 * page reports back through the @JavascriptInterface methods. Sizes given in pixels reach the page in
 * CSS pixels.
 */
public class EditorAction {
    private final WebView webView;
    private final int minHeight;
    private final boolean fullscreen;
    private final String customConfig;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String hint;
    /**
     * Volatile because onTextChanged writes it on the bridge thread while setText and getHtml run
     * on the caller's thread; an empty value means onPageLoaded has no text to replay.
     */
    private volatile String html = "";
    /**
     * Set on the main thread by onPageLoaded; while it is false, run discards every script, so
     * formatting calls or setHeight made before loading are lost.
     */
    private boolean loaded;

    private FeatureChangeListener featureChangeListener;
    private LinkDialogListener linkDialogListener;
    private PageLoadedListener pageLoadedListener;
    private TextChangeListener textChangeListener;

    public EditorAction(WebView webView, String hint, int minHeight, boolean fullscreen, String customConfig) {
        this.webView = webView;
        this.hint = hint;
        this.minHeight = minHeight;
        this.fullscreen = fullscreen;
        this.customConfig = customConfig;
    }

    public void undo() {
        run("undo()");
    }

    public void redo() {
        run("redo()");
    }

    public void setBold() {
        run("bold()");
    }

    public void setItalic() {
        run("italic()");
    }

    public void setUnderline() {
        run("underline()");
    }

    public void setQuote() {
        run("setQuote(true)");
    }

    public void disableQuote() {
        run("setQuote(false)");
    }

    public void setList() {
        run("setList(true)");
    }

    public void disableList() {
        run("setList(false)");
    }

    public void setTextSize() {
        run("setTextSize(true)");
    }

    public void disableTextSize() {
        run("setTextSize(false)");
    }

    public void insertLink(String href, String title) {
        run("insertLink(" + JSONObject.quote(href) + "," + JSONObject.quote(title) + ")");
    }

    public void insertImage(String url, String alt) {
        run("insertImage(" + JSONObject.quote(url) + "," + JSONObject.quote(alt) + ")");
    }

    public void setHeight(int height) {
        // Example: at density 2.0 a height of 300 pixels is sent as setHeight(150).
        run("setHeight(" + toCss(height) + ")");
    }

    public void setHint(String hint) {
        // Kept even before loading, because onPageLoaded passes the latest hint to init.
        this.hint = hint;
        run("setHint(" + JSONObject.quote(hint) + ")");
    }

    /** Kept until the page has loaded when called earlier. */
    public void setText(String text) {
        html = text == null ? "" : text;
        run("setHtml(" + JSONObject.quote(html) + ")");
    }

    public String getHtml() {
        return html;
    }

    public void setFeatureChangeListener(FeatureChangeListener listener) {
        featureChangeListener = listener;
    }

    public void setLinkDialogListener(LinkDialogListener listener) {
        linkDialogListener = listener;
    }

    public void setPageLoadedListener(PageLoadedListener listener) {
        pageLoadedListener = listener;
    }

    public void setTextChangeListener(TextChangeListener listener) {
        textChangeListener = listener;
    }

    @JavascriptInterface
    public void onPageLoaded() {
        // Posted because this runs on the bridge thread; loaded is set first because run would
        // otherwise drop the init and setHtml calls below.
        mainHandler.post(() -> {
            loaded = true;
            run("init(" + JSONObject.quote(hint) + "," + toCss(minHeight) + "," + fullscreen + ","
                    + JSONObject.quote(customConfig) + ")");
            if (!html.isEmpty()) {
                run("setHtml(" + JSONObject.quote(html) + ")");
            }
            if (pageLoadedListener != null) {
                pageLoadedListener.onPageLoaded();
            }
        });
    }

    @JavascriptInterface
    public void onTextChanged(String text) {
        // Stored right away on the bridge thread, so getHtml returns the page's text before the
        // listener's post runs.
        html = text;
        mainHandler.post(() -> {
            if (textChangeListener != null) {
                textChangeListener.onTextChanged(text);
            }
        });
    }

    /** states: comma-separated names of the active features. */
    @JavascriptInterface
    public void onStateChanged(String states) {
        Set<Feature> active = EnumSet.noneOf(Feature.class);
        // Each name must equal a Feature constant exactly and unknown names are ignored; an empty
        // states string splits into one empty name, which gives an empty set.
        for (String name : states.split(",")) {
            for (Feature feature : Feature.values()) {
                if (feature.name().equals(name)) {
                    active.add(feature);
                }
            }
        }
        mainHandler.post(() -> {
            if (featureChangeListener != null) {
                featureChangeListener.onFeaturesChanged(active);
            }
        });
    }

    @JavascriptInterface
    public void onLinkTapped(String href, String title) {
        mainHandler.post(() -> {
            if (linkDialogListener != null) {
                linkDialogListener.onShowLinkDialog(href, title);
            }
        });
    }

    private int toCss(int pixels) {
        // Example: 301 pixels at density 2.0 is 150.5, which Math.round makes 151.
        return Math.round(pixels / webView.getResources().getDisplayMetrics().density);
    }

    private void run(String script) {
        if (!loaded) {
            return;
        }
        // evaluateJavascript is called on the main thread through the post; the null callback
        // ignores the script's result.
        mainHandler.post(() -> webView.evaluateJavascript(script, null));
    }
}
