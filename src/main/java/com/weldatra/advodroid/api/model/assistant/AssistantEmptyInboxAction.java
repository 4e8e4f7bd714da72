/*
 * Gson fills the private fields from the program_id, title, description, icon and action keys. The
 * class has only getters, so an instance is read-only after parsing, and absent keys give null.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

/** What an empty inbox offers instead: an action with its icon, title and description. */
public class AssistantEmptyInboxAction {
    @SerializedName("program_id")
    private String programId;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("icon")
    private String icon;

    /**
     * The nested JSON object is parsed as an Action, with its own type, navigation and data.
     */
    @SerializedName("action")
    private Action action;

    public String getProgramId() {
        return programId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public Action getAction() {
        return action;
    }
}
