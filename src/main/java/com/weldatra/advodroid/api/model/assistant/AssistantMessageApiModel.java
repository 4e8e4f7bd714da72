package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** An assistant message; its subject carries the inbox items. */
public class AssistantMessageApiModel {
    @SerializedName("id")
    public String id;

    @SerializedName("subject")
    public Subject subject;

    /** Set here when the inbox was empty and was filled with the empty-inbox actions. */
    public transient boolean withEmptyInbox;

    public static class Subject {
        @SerializedName("type")
        public String type;

        @SerializedName("inbox_items")
        public List<AssistantInboxItem> inboxItems = new ArrayList<>();
    }
}
