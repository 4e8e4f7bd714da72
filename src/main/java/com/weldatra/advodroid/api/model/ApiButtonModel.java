package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A server-described button: its label and image, and what it does by type: "navigation" (to a flow step),
 * "submission" (to an endpoint) or "external_navigation" (to a url).
 */
public class ApiButtonModel implements Serializable {
    @SerializedName("button_text")
    private String buttonText;

    @SerializedName("button_image_url")
    private String buttonImageUrl;

    @SerializedName("type")
    private String type;

    @SerializedName("destination_code")
    private String destinationCode;

    @SerializedName("destination_url")
    private String destinationUrl;

    @SerializedName("endpoint")
    private String endpoint;

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonImageUrl() {
        return buttonImageUrl;
    }

    public String getType() {
        return type;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
