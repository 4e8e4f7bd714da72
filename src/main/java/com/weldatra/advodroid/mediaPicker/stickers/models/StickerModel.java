/*
 * Holds one sticker as Gson reads it from JSON: an id, plus a nested attributes object whose
 * thumbnail holds the image URL. A key missing from the JSON leaves its field null, so each step
 * of getAttributes().getThumbnail().getUrl() needs a null check.
 */
package com.weldatra.advodroid.mediaPicker.stickers.models;

import com.google.gson.annotations.SerializedName;

public class StickerModel {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    @SerializedName("attributes")
    private Attributes attributes;

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {
        @SerializedName("thumbnail")
        private Thumbnail thumbnail;

        public Thumbnail getThumbnail() {
            return thumbnail;
        }
    }

    public static class Thumbnail {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
