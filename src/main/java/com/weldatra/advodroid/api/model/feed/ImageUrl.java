/*
 * Holds one image url parsed from the url key; it is null when absent.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

public class ImageUrl {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
