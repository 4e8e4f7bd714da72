// Stands in for Datadog's Configuration (com.datadoghq:dd-sdk-android 1.x, core.configuration): which features are on.
package com.datadog.android.core.configuration;

public final class Configuration {
    public final boolean logsEnabled;
    public final boolean tracesEnabled;
    public final boolean crashReportsEnabled;
    public final boolean rumEnabled;

    private Configuration(Builder builder) {
        logsEnabled = builder.logsEnabled;
        tracesEnabled = builder.tracesEnabled;
        crashReportsEnabled = builder.crashReportsEnabled;
        rumEnabled = builder.rumEnabled;
    }

    public static final class Builder {
        private final boolean logsEnabled;
        private final boolean tracesEnabled;
        private final boolean crashReportsEnabled;
        private final boolean rumEnabled;

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        /**
         * Keeps only the four feature switches; Datadog's real builder also carries site, batching
         * and upload settings.
         */
        public Configuration build() {
            return new Configuration(this);
        }
    }
}
