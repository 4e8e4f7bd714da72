/*
 * Gson maps each top-level array of the start-up response onto a list of the matching model. A
 * missing array leaves its list null rather than empty, so readers must check for null.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Everything the assistant needs at start-up. */
public class AssistantBootStrapRedux {
    @SerializedName("actions")
    public List<AssistantActions> actions;

    @SerializedName("deeplink_routes")
    public List<AssistantDeeplinkRoute> deeplinkRoutes;

    @SerializedName("assistant_bootstrap")
    public List<AssistantBootStrapItem> assistantBootstrap;

    @SerializedName("assets")
    public List<AssistantAssets> assets;

    @SerializedName("empty_inbox_actions")
    public List<AssistantEmptyInboxAction> emptyInboxActions;
}
