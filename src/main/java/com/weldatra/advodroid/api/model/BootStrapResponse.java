/*
 * Gson model that reads the start-up response's mobile_app object and exposes only its
 * multi-tenant flag.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/** The app's start-up configuration from the server. */
public class BootStrapResponse {
    @SerializedName("mobile_app")
    public MobileApp mobileApp;

    public MobileApp getMobileApp() {
        return mobileApp;
    }

    public static class MobileApp {
        /**
         * Defaults to false when the field is absent; when mobile_app itself is absent,
         * getMobileApp returns null.
         */
        @SerializedName("is_multitenant")
        private boolean isMultitenant;

        public boolean getIsMultitenant() {
            return isMultitenant;
        }
    }
}
