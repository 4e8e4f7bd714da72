/*
 * newInstance packs its five values into an arguments bundle, which the fragment keeps across
 * recreation. onCreateDialog reads the link and title back from that bundle. It loads the link
 * into a fresh web view with JavaScript enabled and wraps the view in an alert dialog.
 */
package base;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shows the content a deep link points to in a dialog over the current screen. The link, title,
 * user, location and tracking choice travel as arguments.
 */
public class ContentDeepLinkDialogFragment extends DialogFragment {
    /**
     * Keys for the arguments bundle; newInstance writes them and onCreateDialog reads them back.
     */
    private static final String ARG_LINK = "deep_link";
    private static final String ARG_TITLE = "title";
    private static final String ARG_USER = "user_id";
    private static final String ARG_LOCATION = "location";
    private static final String ARG_DO_NOT_TRACK = "do_not_track_deeplink";

    public static ContentDeepLinkDialogFragment newInstance(String deepLink, String title, String userId, String location, boolean doNotTrack) {
        Bundle args = new Bundle();
        args.putString(ARG_LINK, deepLink);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_USER, userId);
        args.putString(ARG_LOCATION, location);
        args.putBoolean(ARG_DO_NOT_TRACK, doNotTrack);
        ContentDeepLinkDialogFragment fragment = new ContentDeepLinkDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Falls back to an empty URL when no link argument was set, instead of passing null to
        // loadUrl.
        webView.loadUrl(requireArguments().getString(ARG_LINK, ""));
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(ARG_TITLE))
                .setView(webView)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
