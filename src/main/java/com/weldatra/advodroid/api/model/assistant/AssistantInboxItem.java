package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.Map;

/** An item of the assistant's inbox. */
public class AssistantInboxItem {
    @SerializedName("identifier")
    public String identifier;

    @SerializedName("inbox_item_text")
    public String inboxItemText;

    @SerializedName("attribution")
    public String attribution;

    @SerializedName("button_image_url")
    public String buttonImageUrl;

    @SerializedName("action")
    public Action action;

    /** The request that marks the item opened, sent when it is opened. */
    @SerializedName("open_request")
    public Object openRequest;

    @SerializedName("tracking_context")
    public Map<String, String> trackingContext;
}
