package com.weldatra.advodroid.api.model.iaction;

import com.google.gson.annotations.SerializedName;

/** Where a navigation action goes: a url, opened "internal" or "external", optionally in a named target. */
public class Navigation {
    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private String type;

    @SerializedName("target")
    private String target;

    public Navigation(String url, String type, String target) {
        this.url = url;
        this.type = type;
        this.target = target;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }
}
