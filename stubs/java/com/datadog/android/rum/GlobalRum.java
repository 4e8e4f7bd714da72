// Stands in for Datadog's GlobalRum (com.datadoghq:dd-sdk-android 1.x, com.datadog.android.rum): holds the registered monitor.
package com.datadog.android.rum;

public final class GlobalRum {

    private static RumMonitor monitor;

    private GlobalRum() {
    }

    /** Registers the monitor unless one is already registered; true if it was registered now. */
    public static boolean registerIfAbsent(RumMonitor rumMonitor) {
        if (monitor != null) {
            return false;
        }
        monitor = rumMonitor;
        return true;
    }

    public static RumMonitor get() {
        return monitor;
    }
}
