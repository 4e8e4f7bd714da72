/*
 * Holds a card event's context, source, screen and extras, and merges them only when getProperties
 * is called.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tap or view on a card: its tracking context and source, the screen, and the card's extras. */
public class TrackingEvent {
    private final Map<String, String> context;
    private final String source;
    private String eventName;
    private String screenName;
    private Map<String, String> extras;

    public TrackingEvent(Map<String, String> context, String source) {
        this.context = context;
        this.source = source;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public Map<String, Object> getProperties() {
        // Built anew on each call, in this order: context, then extras, then source and screen.
        // Later puts win, so an extras key overrides the same key in the context, and the fields
        // replace any "source" or "screen" key, even when they are null.
        Map<String, Object> properties = new LinkedHashMap<>();
        if (context != null) properties.putAll(context);
        if (extras != null) properties.putAll(extras);
        properties.put("source", source);
        properties.put("screen", screenName);
        return properties;
    }
}
