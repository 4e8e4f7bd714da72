// Stands in for Datadog's Logger (com.datadoghq:dd-sdk-android 1.x, com.datadog.android.log): keeps tags and attributes.
package com.datadog.android.log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Logger {
    public final boolean networkInfoEnabled;
    public final boolean bundleWithRumEnabled;
    public final boolean bundleWithTracesEnabled;
    public final Map<String, String> tags = new LinkedHashMap<>();
    public final Map<String, Object> attributes = new LinkedHashMap<>();

    private Logger(Builder builder) {
        networkInfoEnabled = builder.networkInfo;
        bundleWithRumEnabled = builder.bundleWithRum;
        bundleWithTracesEnabled = builder.bundleWithTraces;
    }

    /**
     * Only stores the pair in tags, whereas Datadog's Logger attaches it as a key:value tag to
     * each log it then sends.
     */
    public void addTag(String key, String value) {
        tags.put(key, value);
    }

    public void addAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public static final class Builder {
        private boolean networkInfo;
        private boolean bundleWithRum = true;
        private boolean bundleWithTraces = true;

        public Builder setNetworkInfo(boolean enabled) {
            networkInfo = enabled;
            return this;
        }

        public Builder setBundleWithRum(boolean enabled) {
            bundleWithRum = enabled;
            return this;
        }

        public Builder setBundleWithTraces(boolean enabled) {
            bundleWithTraces = enabled;
            return this;
        }

        public Logger build() {
            return new Logger(this);
        }
    }
}
