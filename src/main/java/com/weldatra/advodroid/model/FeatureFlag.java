package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

/** A feature switched on or off for the program. */
public class FeatureFlag {
    @SerializedName("name")
    private String name;

    @SerializedName("enabled")
    private boolean enabled;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
