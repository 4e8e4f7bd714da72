/*
 * Carries a ContentEvent type, a cached flag and a feed string, all fixed at construction.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.AppConstants;

/** A feed item changed (edited, translated, ...); cached tells whether the new version is in the cache. */
public class UpdateFeedItemEvent {
    private final AppConstants.ContentEvent type;
    private final boolean cached;
    private final String feedJson;

    public UpdateFeedItemEvent(AppConstants.ContentEvent type, boolean cached, String feedJson) {
        this.type = type;
        this.cached = cached;
        this.feedJson = feedJson;
    }

    public AppConstants.ContentEvent getType() {
        return type;
    }

    /**
     * getType, getAction and getCacheStatus all return the same type value.
     */
    public AppConstants.ContentEvent getAction() {
        return type;
    }

    public AppConstants.ContentEvent getCacheStatus() {
        return type;
    }

    public boolean getCached() {
        return cached;
    }

    /**
     * Returns the same value as getCached, so isUpdated is true exactly when cached is.
     */
    public boolean isUpdated() {
        return cached;
    }

    public String getFeedJson() {
        return feedJson;
    }
}
