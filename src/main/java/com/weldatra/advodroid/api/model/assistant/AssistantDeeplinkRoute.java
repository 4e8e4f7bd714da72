package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/** A deep-link path the assistant handles, and the assistant screen it opens. */
public class AssistantDeeplinkRoute {
    @SerializedName("path")
    public String path;

    @SerializedName("assistant_id")
    public String assistantId;
}
