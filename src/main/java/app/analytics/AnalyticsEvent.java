/*
 * Collects an event name and its properties through chained setters. Each setter writes one fixed
 * key, so calling it twice keeps only the last value. The LinkedHashMap keeps keys in the order
 * they were first set. getProperties returns that same map, so later setter calls show in it.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** One analytics event: its name and the properties sent with it. */
public class AnalyticsEvent {
    private String eventName;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public AnalyticsEvent() {
    }

    /**
     * The screen is set before user_id, so those two keys come first in the map.
     */
    public AnalyticsEvent(String eventName, String screen, String userId) {
        this.eventName = eventName;
        setScreen(screen);
        setUserId(userId);
    }

    public String getEventName() {
        return eventName;
    }

    public AnalyticsEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AnalyticsEvent setUserId(String userId) {
        properties.put("user_id", userId);
        return this;
    }

    public AnalyticsEvent setScreen(String screen) {
        properties.put("screen", screen);
        return this;
    }

    public AnalyticsEvent setTag(String tag) {
        properties.put("tag", tag);
        return this;
    }

    public AnalyticsEvent setSource(String source) {
        properties.put("source", source);
        return this;
    }

    public AnalyticsEvent setUserProperties(Map<String, ?> userProperties) {
        properties.put("user_properties", userProperties);
        return this;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
