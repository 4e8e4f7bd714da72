// Stands in for Datadog's GlobalRum (com.datadoghq:dd-sdk-android 1.x, com.datadog.android.rum): holds the registered monitor.
package rum;

public final class RumSdk {

    private static RumConfig monitor;

    private RumSdk() {
    }

    /** Registers the monitor unless one is already registered; true if it was registered now. */
    public static boolean initialize(RumConfig rumMonitor) {
        if (monitor != null) {
            return false;
        }
        monitor = rumMonitor;
        return true;
    }

    public static RumConfig get() {
        return monitor;
    }
}
