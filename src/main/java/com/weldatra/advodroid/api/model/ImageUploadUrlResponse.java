/*
 * Gson model that reads the urls array into a list of image upload targets.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageUploadUrlResponse {
    @SerializedName("urls")
    private List<ImageUploadUrls> urls;

    public List<ImageUploadUrls> getUrls() {
        return urls;
    }
}
