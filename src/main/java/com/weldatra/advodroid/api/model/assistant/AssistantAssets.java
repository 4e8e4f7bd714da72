package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/** A named image the assistant screens show. */
public class AssistantAssets {
    @SerializedName("asset_key")
    public String assetKey;

    @SerializedName("url")
    public String url;
}
