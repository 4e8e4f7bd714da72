/*
 * Gson fills id and title from the same-named JSON keys; absent keys leave them null.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/** One assistant the program offers. */
public class AssistantBootStrapItem {
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;
}
