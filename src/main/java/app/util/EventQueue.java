package app.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Guards against repeated taps: an event of a kind is allowed only when the last allowed one of that kind is at
 * least MIN_INTERVAL_MS old.
 */
public class EventQueue {
    public static final String DEFAULT = "default";
    public static final String DEFAULT_QUEUE = DEFAULT;
    public static final String CLICK_EVENT = "click";
    public static final String permission = "permission";

    private static final long MIN_INTERVAL_MS = 500;
    private static EventQueue instance;

    private final Map<String, Long> lastAllowed = new HashMap<>();

    public static synchronized EventQueue getInstance() {
        if (instance == null) {
            instance = new EventQueue();
        }
        return instance;
    }

    public synchronized boolean isAllowed(String kind) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastAllowed.get(kind);
        if (last != null && now - last < MIN_INTERVAL_MS) {
            return false;
        }
        lastAllowed.put(kind, now);
        return true;
    }

    public boolean offer(String kind) {
        return isAllowed(kind);
    }

    public boolean isQueueEnabled(String kind) {
        return isAllowed(kind);
    }
}
