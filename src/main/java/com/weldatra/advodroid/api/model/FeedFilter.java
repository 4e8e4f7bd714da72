package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** A feed tab's filter: its type and whether its results come in pages. */
public class FeedFilter {
    @SerializedName("type")
    private String type;

    @SerializedName("pagination_supported")
    private boolean paginationSupported;

    public String getType() {
        return type;
    }

    public boolean isPaginationSupported() {
        return paginationSupported;
    }
}
