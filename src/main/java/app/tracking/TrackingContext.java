package app.tracking;

import java.util.HashMap;
import java.util.Map;

/** What analytics events from a screen carry along: here, whose profile it is. */
public class TrackingContext {
    private final Map<String, String> values = new HashMap<>();

    public static TrackingContext forUser(String userId) {
        TrackingContext context = new TrackingContext();
        context.values.put("user_id", userId);
        return context;
    }

    public Map<String, String> getValues() {
        return values;
    }
}
