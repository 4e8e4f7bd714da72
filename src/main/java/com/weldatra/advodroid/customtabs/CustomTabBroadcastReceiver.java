/*
 * Handles a broadcast from a custom tab. It injects its dependencies, then takes the page address
 * from the intent's data and offers it through the system chooser to any app that accepts plain
 * text. If a feed id extra came along, it then asks FeedRepository to record the share. Nothing is
 * tracked or shared when the intent has no data or EventQueue does not allow a click event.
 */
package com.weldatra.advodroid.customtabs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import app.di.AppComponent;
import app.feed.repository.FeedRepository;
import app.util.EventQueue;
import browser.BrowserLauncher;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import logging.Logger;

/**
 * The share item of a custom tab's menu: shares the page's link (the broadcast's data) through the chooser and,
 * when the page is a post (its id in the "feed_id" extra), records the share.
 */
public class CustomTabBroadcastReceiver extends BroadcastReceiver {
    public static final String EXTRA_FEED_ID = "feed_id";

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public CacheManager cacheManager;

    @Inject
    public EventQueue eventQueue;

    @Inject
    public FeedRepository feedRepository;

    @Inject
    public BrowserLauncher browserLauncher;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((AppComponent) BroadcastReceiverComponentManager.generatedComponent(context)).injectCustomTabBroadcastReceiver(this);
        String url = intent.getDataString();
        if (url == null || !eventQueue.isAllowed(EventQueue.CLICK_EVENT)) return;
        analyticsTracker.track("custom_tab_share");
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        // A receiver's Context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. A null title leaves the chooser's default title.
        context.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        String feedId = intent.getStringExtra(EXTRA_FEED_ID);
        if (feedId != null) {
            // The chooser has already been started, whatever this call's outcome. Success does
            // nothing, and errors only reach Logger.logError.
            feedRepository.shareFeed(feedId, url).subscribe(() -> { }, Logger::logError);
        }
    }
}
