// Stands in for Datadog's RumMonitor (com.datadoghq:dd-sdk-android 1.x, com.datadog.android.rum).
package rum;

public final class RumConfig {

    private RumConfig() {
    }

    public static final class Builder {
        public RumConfig build() {
            return new RumConfig();
        }
    }
}
