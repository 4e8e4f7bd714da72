/*
 * Hosts a rich text editor page from the app's assets inside a WebView and drives it through an
 * EditorAction, which the page's JavaScript also reaches as "MRichEditor". The constructor runs
 * init, which reads the XML attributes, builds the action with the hint, a minimum height and the
 * optional config, installs the clients and loads the page. Every editing method afterwards
 * forwards to that action. Layout changes send the view height back to the action unless
 * fullscreen is set, and the input connection advertises image types so keyboards may offer image
 * content.
 */
package com.eltalor.mricheditor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import richeditor.EditorAction;
import richeditor.FeatureChangeListener;
import richeditor.LinkDialogListener;
import richeditor.PageLoadedListener;
import richeditor.TextChangeListener;

public class RichEditorView extends WebView {
    /**
     * Read from XML in init; when true, onLayout stops sending heights to the action.
     */
    public boolean fullscreen;
    /**
     * Toast text shown when a keyboard commits image content; when it is null, nothing is shown.
     */
    public String errorMessage;
    public String customConfig;

    /**
     * Created by init, which the constructor runs, so every public editor method below can rely on
     * it being set.
     */
    public EditorAction action;

    public RichEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Reached through the input connection wrapper when a keyboard commits rich content. It
     * inserts nothing and returns true, so the content counts as handled either way.
     */
    private boolean handleCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        if (errorMessage != null) {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Returns 13% of the display height in pixels, truncated to an int: a 2000-pixel-tall display
     * gives 260.
     */
    private int getMinHeight() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return (int) (size.y * 0.13F);
    }


    public void undo() {
        getAction().undo();
    }

    public void insertLink(String href, String title) {
        getAction().insertLink(href, title);
    }

    public final void init(Context context, AttributeSet attrs) {
        String hint = "";

        // If attrs is present but has no hint attribute, getString yields null, so the empty hint
        // applies only when attrs itself is null.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RichEditorView);
            hint = ta.getString(R.styleable.RichEditorView_android_hint);
            fullscreen = ta.getBoolean(R.styleable.RichEditorView_fullscreen, false);
            errorMessage = ta.getString(R.styleable.RichEditorView_content_error_message);
            customConfig = ta.getString(R.styleable.RichEditorView_custom_config);
            ta.recycle();
        }

        // Built before the clients are set, because addJavascriptInterface below registers this
        // same object with the page.
        action = new EditorAction(this, hint, getMinHeight(), fullscreen, customConfig);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only the app's asset pages load inside the editor. Any other link opens through
                // an ACTION_VIEW intent, when an app handles it, and never replaces the editor page.
                if (request.getUrl().toString().startsWith("file:///android_asset/")) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });

        setWebChromeClient(new WebChromeClient());
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Registered before loadUrl because a WebView injects bound objects when a page loads;
        // adding it later would leave the first page without MRichEditor.
        addJavascriptInterface(action, "MRichEditor");
        loadUrl("file:///android_asset/richEditor.html");


    }

    public void insertImage(String url, String alt) {
        getAction().insertImage(url, alt);
    }

    public void redo() {
        getAction().redo();
    }

    public EditorAction getAction() {
        return action;
    }

    public String getHtml() {
        return getAction().getHtml();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // resumeTimers affects the timers of every WebView in the process, not only this one.
        onResume();
        resumeTimers();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        // Returning early when the base class offers no connection means no image types are
        // advertised.
        if (ic == null) {
            return null;
        }
        EditorInfoCompat.setContentMimeTypes(outAttrs, new String[]{
                "image/*",
                "image/png",
                "image/gif",
                "image/jpeg",
                "image/webp"
        });

        // The wrapper passes each commitContent call on to handleCommitContent.
        return InputConnectionCompat.createWrapper(
                ic, outAttrs, this::handleCommitContent);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reports the laid-out height, e.g. top 100 and bottom 700 send 600; unchanged layouts and
        // fullscreen editors send nothing.
        if (changed && !fullscreen) {
            getAction().setHeight(bottom - top);
        }
    }

    public void setFeature(Feature feature) {
        // Each block format first clears the formats it conflicts with: quote clears quote and
        // list, text size clears list and text size, and the list clears text size and quote.
        // Bold, italic and underline clear nothing. A null feature throws NullPointerException,
        // and a value with no case does nothing.
        switch (feature) {
            case BOLD:
                getAction().setBold();
                break;
            case ITALIC:
                getAction().setItalic();
                break;
            case UNDERLINE:
                getAction().setUnderline();
                break;
            case QUOTE:
                getAction().disableQuote();
                getAction().disableList();
                getAction().setQuote();
                break;
            case TEXT_SIZE:
                getAction().disableList();
                getAction().disableTextSize();
                getAction().setTextSize();
                break;
            case LIST_UNORDERED:
                getAction().disableTextSize();
                getAction().disableQuote();
                getAction().setList();
                break;
        }
    }


    public void setFeatureChangeListener(FeatureChangeListener listener) {
        getAction().setFeatureChangeListener(listener);
    }

    public void setFocusChangeListener(OnFocusChangeListener listener) {
        setOnFocusChangeListener(listener);
    }

    public void setHint(String hint) {
        getAction().setHint(hint);
    }

    public void setOnLinkDialogListener(LinkDialogListener listener) {
        getAction().setLinkDialogListener(listener);
    }

    public void setOnPageLoadedListener(PageLoadedListener listener) {
        getAction().setPageLoadedListener(listener);
    }


    public void setOnTextChangeListener(TextChangeListener listener) {
        getAction().setTextChangeListener(listener);
    }

    public void setText(String text) {
        getAction().setText(text);
    }
}
