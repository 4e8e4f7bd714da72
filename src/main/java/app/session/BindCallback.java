package app.session;

import android.app.Activity;

import app.tracking.TrackingContext;
import app.util.EventQueue;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;

/** Handles taps on the profile screen's cards: a card opens its feed item (taps closer than the queue allows are dropped). */
public class BindCallback {
    private final Activity activity;
    private final EventQueue eventQueue;

    public BindCallback(Activity activity, CacheManager cacheManager, EventQueue eventQueue, TrackingContext trackingContext) {
        this.activity = activity;
        this.eventQueue = eventQueue;
    }

    public void openFeed(Feed feed) {
        if (activity != null && feed != null && eventQueue.isAllowed(EventQueue.DEFAULT)) {
            activity.startActivity(DeepLinkingSingleFeedItemActivity.createIntent(activity, feed, "profile"));
        }
    }
}
