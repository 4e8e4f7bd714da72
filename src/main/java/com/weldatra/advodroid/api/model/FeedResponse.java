/*
 * Gson model pairing one page of feed items with its paging Meta. Each getter returns null when
 * the server leaves its field out.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

/** A page of feed items. */
public class FeedResponse {
    @SerializedName("feed_items")
    private List<Feed> feedItems;

    @SerializedName("meta")
    private Meta meta;

    public List<Feed> getFeedItems() {
        return feedItems;
    }

    public Meta getMeta() {
        return meta;
    }
}
