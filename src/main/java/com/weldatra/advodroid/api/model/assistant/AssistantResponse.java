/*
 * Gson reads the data array into Result entries. items() then turns each entry into a SearchItem
 * of its id, title and url, keeping their order.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import search.SearchItem;

/** Assistant search results. */
public class AssistantResponse {
    @SerializedName("data")
    public List<Result> data;

    public List<SearchItem> items() {
        List<SearchItem> items = new ArrayList<>();
        // A missing data array gives an empty list, not null.
        if (data != null) {
            for (Result result : data) {
                items.add(new SearchItem(result.id, result.title, result.url));
            }
        }
        return items;
    }

    /** The results, for the assistant they were searched in. */
    public List<SearchItem> items(String assistantId) {
        return items();
    }

    public static class Result {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("url")
        public String url;
    }
}
