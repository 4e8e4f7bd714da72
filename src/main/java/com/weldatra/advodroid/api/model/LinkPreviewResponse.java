/*
 * Gson model holding only the url field of a link preview response.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

public class LinkPreviewResponse {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
