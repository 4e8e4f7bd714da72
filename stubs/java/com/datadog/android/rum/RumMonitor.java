// Stands in for Datadog's RumMonitor (com.datadoghq:dd-sdk-android 1.x, com.datadog.android.rum).
package com.datadog.android.rum;

public final class RumMonitor {

    private RumMonitor() {
    }

    public static final class Builder {
        public RumMonitor build() {
            return new RumMonitor();
        }
    }
}
