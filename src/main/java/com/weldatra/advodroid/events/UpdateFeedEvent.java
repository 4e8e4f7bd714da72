/*
 * Carries one refresh flag, fixed at construction and read through shouldRefresh.
 */
package com.weldatra.advodroid.events;

public class UpdateFeedEvent {
    private final boolean refresh;

    public UpdateFeedEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean shouldRefresh() {
        return refresh;
    }
}
