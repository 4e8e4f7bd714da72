/*
 * Gson model of a list response's paging block. It wraps a Page holding the current page number,
 * the page count and the total number of items.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** Paging of a list response. */
public class Meta {
    @SerializedName("page")
    private Page page;

    public Page getPage() {
        return page;
    }

    public static class Page {
        /**
         * These are boxed Integers, so each is null rather than zero when the server leaves it
         * out; check before unboxing.
         */
        @SerializedName("current_page")
        private Integer currentPage;

        @SerializedName("total_pages")
        private Integer totalPages;

        @SerializedName("total_item_count")
        private Integer totalItemCount;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public Integer getTotalItemCount() {
            return totalItemCount;
        }
    }
}
