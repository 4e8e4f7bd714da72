package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** The answer to a sign-in: the session on success, an error code otherwise. */
public class AuthenticationResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("session_id")
        private String sessionId;

        public String getSessionId() {
            return sessionId;
        }
    }
}
