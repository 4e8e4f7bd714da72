// Stands in for Segment's Analytics (com.segment.analytics.android:analytics 4.x): keeps identify/track/flush calls in memory; no network.
package com.segment.analytics;

import android.content.Context;

import com.segment.analytics.integrations.Integration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Analytics {

    public enum LogLevel { NONE, INFO, DEBUG, VERBOSE }

    /** One identify (name = user id, values = traits) or track (name = event, values = properties) call. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    private static Analytics singleton;

    public final String writeKey;
    public final LogLevel logLevel;
    public final boolean trackApplicationLifecycleEvents;
    public final boolean collectDeviceId;
    public final List<Event> identifies = new ArrayList<>();
    public final List<Event> tracks = new ArrayList<>();
    public int flushCount;
    private final List<Integration> integrations = new ArrayList<>();

    private Analytics(Builder builder) {
        writeKey = builder.writeKey;
        logLevel = builder.logLevel;
        trackApplicationLifecycleEvents = builder.trackApplicationLifecycleEvents;
        collectDeviceId = builder.collectDeviceId;
        for (Integration.Factory factory : builder.factories) {
            integrations.add(factory.create(this));
        }
    }

    public static Analytics with(Context context) {
        // Throws when no instance was set, whereas Segment's with() builds a default instance from
        // the app's analytics_write_key string resource.
        if (singleton == null) {
            throw new IllegalArgumentException("No Analytics instance: call setSingletonInstance first.");
        }
        return singleton;
    }

    /** Unlike Segment, a second call replaces the instance (each Robolectric test starts the app again). */
    public static void setSingletonInstance(Analytics analytics) {
        singleton = analytics;
    }

    /**
     * Records the call and hands it to each integration at once with no check, whereas Segment
     * rejects a call with neither a user id nor traits and dispatches on a background thread.
     */
    public void identify(String userId, Traits traits, Options options) {
        Traits sent = traits == null ? new Traits() : traits;
        identifies.add(new Event(userId, sent));
        for (Integration integration : integrations) {
            integration.identify(userId, sent);
        }
    }

    public void track(String event) {
        track(event, new Properties());
    }

    /**
     * A null or empty event name is accepted here, whereas Segment's track throws for it.
     */
    public void track(String event, Properties properties) {
        Properties sent = properties == null ? new Properties() : properties;
        tracks.add(new Event(event, sent));
        for (Integration integration : integrations) {
            integration.track(event, sent);
        }
    }

    /**
     * Only counts the call and forwards it to each integration, whereas Segment uploads its queued
     * events.
     */
    public void flush() {
        flushCount++;
        for (Integration integration : integrations) {
            integration.flush();
        }
    }

    public static class Builder {
        private final String writeKey;
        private boolean trackApplicationLifecycleEvents;
        private boolean collectDeviceId = true;
        private LogLevel logLevel = LogLevel.NONE;
        private final List<Integration.Factory> factories = new ArrayList<>();

        /**
         * The context is ignored, whereas Segment's Builder also rejects a null context and a
         * missing INTERNET permission.
         */
        public Builder(Context context, String writeKey) {
            if (writeKey == null || writeKey.trim().isEmpty()) {
                throw new IllegalArgumentException("writeKey must not be null or empty.");
            }
            this.writeKey = writeKey;
        }

        public Builder trackApplicationLifecycleEvents() {
            trackApplicationLifecycleEvents = true;
            return this;
        }

        public Builder collectDeviceId(boolean collect) {
            collectDeviceId = collect;
            return this;
        }

        public Builder use(Integration.Factory factory) {
            factories.add(factory);
            return this;
        }

        public Builder logLevel(LogLevel level) {
            logLevel = level;
            return this;
        }

        public Analytics build() {
            return new Analytics(this);
        }
    }
}
