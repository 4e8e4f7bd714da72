// Stands in for Datadog's Datadog entry point (com.datadoghq:dd-sdk-android 1.x): keeps its state in memory; no network.
package datadog;

import android.content.Context;

import app.permission.PermissionStatus;
import datadogconfig.DatadogConfig;
import datadogconfig.FeatureSettings;

public final class DatadogSdk {

    private static boolean initialized;
    private static int verbosity = Integer.MAX_VALUE;
    private static DatadogConfig config;
    private static FeatureSettings featureSettings;
    private static PermissionStatus trackingConsent = PermissionStatus.PENDING;

    private DatadogSdk() {
    }

    public static void setVerbosity(int priority) {
        verbosity = priority;
    }

    public static int getVerbosity() {
        return verbosity;
    }

    public static void initialize(Context context, DatadogConfig credentials, FeatureSettings configuration,
                                  PermissionStatus consent) {
        config = credentials;
        featureSettings = configuration;
        trackingConsent = consent;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setTrackingConsent(PermissionStatus consent) {
        trackingConsent = consent;
    }

    public static PermissionStatus getTrackingConsent() {
        return trackingConsent;
    }

    public static DatadogConfig getConfig() {
        return config;
    }

    public static FeatureSettings getFeatureSettings() {
        return featureSettings;
    }
}
