/*
 * Gson model that reads the data array into a list of AssetButton entries; the list is null when
 * the array is absent.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PollButtonAssetResponse {
    @SerializedName("data")
    private ArrayList<AssetButton> data;

    public ArrayList<AssetButton> getData() {
        return data;
    }
}
