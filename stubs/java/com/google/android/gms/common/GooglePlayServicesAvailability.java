// Stands in for the check whether Google Play services needs an update: "up to date" unless a test says otherwise.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesAvailability {

    private static boolean updateRequired;

    private GooglePlayServicesAvailability() {
    }

    public static GooglePlayServicesAvailability get(Context context) {
        return new GooglePlayServicesAvailability();
    }

    /** True when Play services needs an update. */
    public boolean isUpdateRequired() {
        return updateRequired;
    }

    public static void setUpdateRequired(boolean required) {
        updateRequired = required;
    }
}
