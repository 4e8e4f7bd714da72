// Stands in for Datadog's Datadog entry point (com.datadoghq:dd-sdk-android 1.x): keeps its state in memory; no network.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {

    private static boolean initialized;
    private static int verbosity = Integer.MAX_VALUE;
    private static Credentials credentials;
    private static Configuration configuration;
    private static TrackingConsent trackingConsent = TrackingConsent.PENDING;

    private Datadog() {
    }

    public static void setVerbosity(int priority) {
        verbosity = priority;
    }

    public static int getVerbosity() {
        return verbosity;
    }

    /**
     * The context is ignored and a second call overwrites the stored state, whereas Datadog 1.x
     * ignores a repeated initialize and only logs a warning.
     */
    public static void initialize(Context context, Credentials credentials, Configuration configuration,
                                  TrackingConsent consent) {
        Datadog.credentials = credentials;
        Datadog.configuration = configuration;
        trackingConsent = consent;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setTrackingConsent(TrackingConsent consent) {
        trackingConsent = consent;
    }

    public static TrackingConsent getTrackingConsent() {
        return trackingConsent;
    }

    public static Credentials getCredentials() {
        return credentials;
    }

    public static Configuration getConfiguration() {
        return configuration;
    }
}
