/*
 * Each constant pairs the name Gson reads and writes it by with a MIME top-level type and a
 * default file extension. Articles and notes share the text type and differ only in extension:
 * .html versus .txt.
 */
package com.weldatra.advodroid.submitcontent;

import com.google.gson.annotations.SerializedName;

/**
 * Kinds of submitted content: typeName is the server name, type the MIME type prefix.
 */
public enum ContentType {
    @SerializedName("image") IMAGE("image", "image", ".jpg"),
    @SerializedName("article") ARTICLE("article", "text", ".html"),
    @SerializedName("note") NOTE("note", "text", ".txt");

    private final String typeName;
    private final String type;
    private final String extension;

    ContentType(String typeName, String type, String extension) {
        this.typeName = typeName;
        this.type = type;
        this.extension = extension;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getType() {
        return type;
    }

    public String defaultExtension() {
        return extension;
    }
}
