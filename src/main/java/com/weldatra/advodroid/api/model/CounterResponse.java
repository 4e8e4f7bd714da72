package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** An unread count, e.g. of the assistant's inbox. */
public class CounterResponse {
    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }
}
