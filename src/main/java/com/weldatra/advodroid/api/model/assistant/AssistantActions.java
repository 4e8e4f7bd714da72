package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/** An assistant action (a poll, a to-do...) by id, with the endpoint its assets come from. */
public class AssistantActions {
    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("endpoint")
    public String endpoint;
}
