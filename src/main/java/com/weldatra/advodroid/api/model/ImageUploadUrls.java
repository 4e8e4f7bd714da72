package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** Where to upload one image, and the address it is served from afterwards. */
public class ImageUploadUrls {
    @SerializedName("url")
    private String url;

    @SerializedName("public_url")
    private String publicUrl;

    public String getUrl() {
        return url;
    }

    public String getPublicUrl() {
        return publicUrl;
    }
}
