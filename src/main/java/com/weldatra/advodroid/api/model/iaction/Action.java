/*
 * Carries an action either parsed from the server's JSON or built through the constructor. Once
 * made, its type, navigation and data are only read.
 */
package com.weldatra.advodroid.api.model.iaction;

import com.google.gson.annotations.SerializedName;

/** A server-described action, e.g. "navigation" with its navigation, and any extra data. */
public class Action {
    @SerializedName("type")
    private String type;

    @SerializedName("navigation")
    private Navigation navigation;

    /**
     * Untyped, so Gson fills it with maps, lists, strings, doubles or booleans as the JSON has
     * them; readers must cast.
     */
    @SerializedName("data")
    private Object data;

    public Action(String type, Navigation navigation, Object data) {
        this.type = type;
        this.navigation = navigation;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Navigation getNavigation() {
        return navigation;
    }

    public Object getData() {
        return data;
    }
}
