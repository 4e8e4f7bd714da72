/*
 * Gson fills the three counts from the pending, published and drafts keys, and the getters only
 * read them. A key missing from the JSON leaves its count at 0.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** Counts of the user's submitted content by state. */
public class SubmitSummaryResponse {
    @SerializedName("pending")
    private int pending;

    @SerializedName("published")
    private int published;

    @SerializedName("drafts")
    private int drafts;

    public int getPending() {
        return pending;
    }

    public int getPublished() {
        return published;
    }

    public int getDrafts() {
        return drafts;
    }
}
