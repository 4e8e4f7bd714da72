/*
 * Gson fills a channel's id and name from the JSON, and the getters only read them; absent keys
 * give null.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/** A channel a post was published in. */
public class ContentChannelInfo {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
