/*
 * Shows the comments for one feed item in a WebView authenticated with the current session id.
 * onCreate fills the fields from saved state when there is any, otherwise from the intent extras
 * and data URI, and onSaveInstanceState writes the same keys back. loadContent builds the URL with
 * buildCommentsUrl and loads it with a session cookie and headers, or finishes when the URL or
 * session id is empty. Closing returns feedId as the result and queues a CommentsEvent analytics
 * job.
 */
package com.weldatra.advodroid.activity;

import base.BaseWebViewActivity;
import app.di.AppSession;
import app.util.PermissionChecker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.igec.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import helpers.HeaderUtils;
import helpers.UrlUtils;

import logging.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import jobs.ApiJobManagerHandler;

import text.StringUtils;

import tracking.CommentsEvent;

/**
 * This Activity is used to display comments on Feed items.
 * <p>
 * It displays the site comments url in a WebView
 */
@DeepLink
@AndroidEntryPoint
public class CommentsWebViewActivity extends BaseWebViewActivity {

    private static final String EXTRA_FEED_ID = "feed_id";
    private static final String EXTRA_FEED_ITEM_ID = "feed_item_id";
    private static final String EXTRA_CHANNEL_ID = "channel_id";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_PROFILE_ID = "profile_id";
    private static final String EXTRA_LOCATION = "location";
    private static final String EXTRA_COMMENTS_URL = "comments_url";

    /**
     * Restored with the other string fields in onCreate. Only profileId, location and channelId go
     * into the URL query.
     */
    public String profileId;
    public String feedItemId;
    public String feedId;
    public String channelId;
    public String position;
    public String location;
    /**
     * Encoded path of the launching deep link, or "" when the intent has no data, which sends
     * buildCommentsUrl to its feed-item branch.
     */
    public String commentsPath;
    public boolean deepLinkFlag;
    @Inject
    public CacheManager cacheManager;
    @Inject
    public ApiJobManagerHandler analyticsTracker;

    public static Intent createIntent(Context context, String feedItemId,
                                      String feedId, String channelId, String profileId, String position, String locationId) {
        Intent intent = new Intent(context, CommentsWebViewActivity.class);
        intent.putExtra(EXTRA_FEED_ITEM_ID, feedItemId);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_FEED_ID, feedId);
        intent.putExtra(EXTRA_PROFILE_ID, profileId);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_LOCATION, locationId);
        return intent;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.close;
    }

    @Override
    public void onCloseClicked() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_FEED_ID, feedId);
        setResult(Activity.RESULT_OK, intent);
        // When the activity counter reports fewer than two, MainActivity is started so closing
        // this screen still leaves one open.
        if (PermissionChecker.getActivityCount() < 2) {
            startActivity(MainActivity.Companion.createIntent(this));
        }
        // The event is queued on the job manager's background thread, so closing does not wait for
        // it.
        analyticsTracker.getJobManager().addJobInBackground(new CommentsEvent(
                feedItemId,
                location,
                profileId,
                channelId,
                position
        ));
        super.onCloseClicked();
    }

    @Override
    public void loadContent() {
        // A null result here, caused by an empty feedItemId, takes the else branch and finishes
        // the activity.
        String commentUrl = buildCommentsUrl();
        String sessionId = AppSession.getSessionId();
        if (!TextUtils.isEmpty(commentUrl) && !TextUtils.isEmpty(sessionId)) {
            // The session id goes both into a cookie for the comments URL and into the request
            // headers.
            CookieManager.getInstance().setCookie(commentUrl, "_sca_session_id=" + sessionId);
            webView.loadUrl(commentUrl, HeaderUtils.getHeaders(this, sessionId));
        } else {
            Logger.error("Empty param, finishing, commentUrl: %s, sessionId is empty: %s", commentUrl, String.valueOf(TextUtils.isEmpty(sessionId)));
            finish();
        }
        // Toolbar styling is applied even on the finishing path.
        toolbar.setSubtitleTextAppearance(this, R.style.WebViewToolbarSubtitleTextAppearance);
        toolbar.setTitleTextAppearance(this, R.style.WebViewToolbarTextAppearance);
    }

    @Override
    public void configureWebView() {
        super.configureWebView();
        // Compatibility mode lets the page load some insecure subresources beside its secure ones,
        // on top of the base WebView settings.
        webView.getSettings().setMixedContentMode(
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        );
    }

    public String buildCommentsUrl() {
        if (StringUtils.isNotEmpty(feedItemId)) {

            StringBuilder commentUrl = new StringBuilder();

            String baseDomain = cacheManager.getSessionManager().getBaseUrl();
            // With commentsPath "/42/comments" and feedItemId "42", both branches produce the same
            // "{base}/auth/webview?redirect_to=/webview/contents/42/comments". The deep-link path
            // just replaces the built suffix.
            if (StringUtils.isNotEmpty(commentsPath)) {
                commentUrl.append(baseDomain).append("/").append("auth").append("/").append("webview").append("?redirect_to=")
                        .append("/").append("webview").append("/")
                        .append("contents").append(commentsPath);
            } else {
                commentUrl.append(baseDomain).append("/").append("auth").append("/").append("webview").append("?redirect_to=")
                        .append("/").append("webview").append("/")
                        .append("contents").append("/")
                        .append(feedItemId).append("/").append("comments");
            }

            // profile_id and location are always added, even when null. Channel id and name are
            // added only when channelId is not blank.
            Map<String, String> params = new HashMap<>();
            params.put("location_data[profile_id]", profileId);
            params.put("location_data[location]", location);
            if (StringUtils.isNotBlank(channelId)) {
                String channelName = cacheManager.getChannelName(channelId);
                params.put("location_data[content_channel_id]", channelId);
                params.put("location_data[content_channel_name]", channelName);
            }
            return UrlUtils.appendParams(commentUrl.toString(), params);
        }
        return null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // fetch information from intent
        final Intent intent = getIntent();

        if (intent != null) {

            // Each field prefers saved state over the intent, so a recreated activity keeps the
            // values it saved, not the original extras.
            feedItemId = (savedInstanceState == null) ? intent.getStringExtra(EXTRA_FEED_ITEM_ID) : savedInstanceState.getString(EXTRA_FEED_ITEM_ID);
            channelId = (savedInstanceState == null) ? intent.getStringExtra(EXTRA_CHANNEL_ID) : savedInstanceState.getString(EXTRA_CHANNEL_ID);
            profileId = (savedInstanceState == null) ? intent.getStringExtra(EXTRA_PROFILE_ID) : savedInstanceState.getString(EXTRA_PROFILE_ID);
            position = (savedInstanceState == null) ? intent.getStringExtra(EXTRA_POSITION) : savedInstanceState.getString(EXTRA_POSITION);
            location = (savedInstanceState == null) ? intent.getStringExtra(EXTRA_LOCATION) : savedInstanceState.getString(EXTRA_LOCATION);
            deepLinkFlag = (savedInstanceState == null) ? intent.getBooleanExtra(AssetsLoadingActivity.IS_DEEP_LINK_FLAG, false) : savedInstanceState.getBoolean(AssetsLoadingActivity.IS_DEEP_LINK_FLAG);
            commentsPath = (savedInstanceState == null) ?
                    ((intent.getData() != null) ? intent.getData().getEncodedPath() : "") :
                    savedInstanceState.getString(EXTRA_COMMENTS_URL);
            feedId = (savedInstanceState == null) ? intent.getStringExtra(EXTRA_FEED_ID) : savedInstanceState.getString(EXTRA_FEED_ID);

            // Only checks that position parses as an integer, logging on failure. A null position
            // fails too, and the string value is kept either way.
            try {
                Integer.valueOf(position);
            } catch (NumberFormatException e) {
                Logger.error("onCreate: position error");
            }

            // Runs after the fields are filled, so they are already set by the time the base class
            // creates the screen.
            super.onCreate(savedInstanceState);

            if (deepLinkFlag) {
                // Deep-link opens use a zero enter animation and keep the previous screen held
                // behind.
                overridePendingTransition(0, R.anim.hold);
            }
        } else {
            Logger.error("Empty intent, finishing");
            finish();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(AssetsLoadingActivity.IS_DEEP_LINK_FLAG, deepLinkFlag);
        outState.putString(EXTRA_FEED_ITEM_ID, feedItemId);
        outState.putString(EXTRA_CHANNEL_ID, channelId);
        outState.putString(EXTRA_POSITION, position);
        outState.putString(EXTRA_PROFILE_ID, profileId);
        outState.putString(EXTRA_LOCATION, location);
        // Stored under EXTRA_COMMENTS_URL, the key onCreate reads it back from, even though the
        // value is a path.
        outState.putString(EXTRA_COMMENTS_URL, commentsPath);
        outState.putString(EXTRA_FEED_ID, feedId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.comments);
    }
}
