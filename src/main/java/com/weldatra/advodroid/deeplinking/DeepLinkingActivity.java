/*
 * Entry activity for the web link patterns in the DeepLink annotation. handleIntent reads the
 * deep_link_uri extra and opens a content dialog over this activity when the link is a POST,
 * CONTENTS or APPROVAL deep link, or a URL whose fragment starts with "feed/". Otherwise it may
 * start MainActivity, depending on the stack size, and finishes. An EventBus subscriber marks when
 * a custom tab has been launched. After that, onResume finishes the activity, and onDestroy starts
 * MainActivity when PermissionChecker reports fewer than 2 stack entries.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import auth.SessionHelper;

import base.BaseActivity;
import base.ContentDeepLinkDialogFragment;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.events.CustomTabStartedEvent;

import dagger.hilt.android.AndroidEntryPoint;

import deeplink.DeepLinkModel;
import deeplink.DeepLinkParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.di.AppSession;

import app.util.PermissionChecker;

import org.apache.commons.lang3.StringUtils;

@DeepLink({"${host}/communities/{program}/?{query_params}", "${host}/invites/{client_key}/activation/{activation_key}", "${host}/communities/{program}#/feed/{section}", "${host}/communities/{program}?{query_params}"})
@AndroidEntryPoint
public class DeepLinkingActivity extends BaseActivity {

    // Set by the CustomTabStartedEvent subscriber. onResume reads it to close this screen, and
    // onDestroy reads it to decide whether to start MainActivity.
    public boolean customTabStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the custom tab event reaches this
        // activity for its whole lifetime.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();

        if (SessionHelper.getInstance().getSession() == null) {
            SessionHelper.getInstance().refresh();
        }
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        // restart main activity only if a custom tab was started
        if (customTabStarted) {
            // Starts MainActivity only with fewer than 2 entries, which is stricter than the "2 or
            // fewer" limit in handleIntent. The flag is then cleared.
            if (PermissionChecker.getStackSize() < 2) {
                startActivity(MainActivity.Companion.createIntent(this));
            }
            customTabStarted = false;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(CustomTabStartedEvent event) {
        customTabStarted = true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up button finishes this activity and, with fewer than 2 stack entries, also
        // starts MainActivity.
        if(item.getItemId() == android.R.id.home){
            finish();

            if(PermissionChecker.getStackSize() < 2) {
                startActivity(MainActivity.Companion.createIntent(this));
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming after a custom tab was launched finishes the activity, and onDestroy then
        // decides whether MainActivity is started.
        if (customTabStarted) {
            finish();
        }
    }


    public final void handleIntent(Intent intent) {
        boolean callMainActivity = true;
        // Only intents flagged with is_deep_link_flag are inspected. Any other intent, including
        // null, falls through to the MainActivity path.
        if (intent != null && intent.getBooleanExtra("is_deep_link_flag", false)) {
            Bundle extras = intent.getExtras();
            boolean doNotTrackDeepLink = intent.getBooleanExtra("do_not_track_deeplink", false);
            String deepLinkUri = "";
            // deepLinkUri stays empty when the extra is absent, and an empty value never reaches
            // handleDeepLink.
            if (extras != null && extras.getString("deep_link_uri") != null) {
                deepLinkUri = extras.getString("deep_link_uri");
            }

            if (!StringUtils.isEmpty(deepLinkUri)) {
                // When the dialog was shown, this activity stays open to host it and MainActivity
                // is not started.
                callMainActivity = !handleDeepLink(deepLinkUri, doNotTrackDeepLink);
            }
        }
        if (callMainActivity) {
            // MainActivity is started only with 2 or fewer stack entries, but the activity
            // finishes either way.
            if (PermissionChecker.getStackSize() <= 2) {
                startActivity(MainActivity.Companion.createIntent(this));
            }
            finish();
        }
    }

    public boolean isCustomTabStarted() {
        return customTabStarted;
    }

    public final void showContentDialog(String deeplink, boolean doNotTrackDeepLink) {
        ContentDeepLinkDialogFragment dialogFragment = ContentDeepLinkDialogFragment.newInstance(deeplink, "", AppSession.getUserId(), "home", doNotTrackDeepLink);
        dialogFragment.show(getSupportFragmentManager(), "ContentDeepLinkDialogFragment");
    }

    public final boolean handleDeepLink(String deeplinkString, boolean doNotTrackDeepLink) {
        boolean handled = false;
        // Links the parser recognises open the dialog only for the POST, CONTENTS and APPROVAL
        // types; any other recognised type returns false.
        if (DeepLinkParser.isDeepLink(deeplinkString)) {
            DeepLinkModel deepLinkModel = DeepLinkParser.parse(deeplinkString);
            if(deepLinkModel.getType() == DeepLinkModel.DeepLinkType.POST || deepLinkModel.getType() == DeepLinkModel.DeepLinkType.CONTENTS || deepLinkModel.getType() == DeepLinkModel.DeepLinkType.APPROVAL) {
                handled = true;
                showContentDialog(deeplinkString, doNotTrackDeepLink);
            }
        } else {
            Uri uri = Uri.parse(deeplinkString);
            String fragment = uri.getFragment();
            if (StringUtils.isNotEmpty(fragment)) {
                // For other URLs, the fragment after '#' is split on '/'. For example, "feed/abc"
                // gives [feed, abc] and opens the dialog, while a bare "feed" gives one element
                // and is not handled.
                String[] pathFrag = fragment.split("/");
                if (StringUtils.isNotEmpty(pathFrag[0]) && pathFrag.length > 1 && pathFrag[0].equals("feed")) {
                    handled = true;
                    showContentDialog(deeplinkString, doNotTrackDeepLink);
                }
            }
        }

        return handled;
    }
}
