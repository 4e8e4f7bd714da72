/*
 * Carries one id string, set once and read through getId.
 */
package com.weldatra.advodroid.events;

public class FeedFiltersSelectEvent {
    private final String id;

    public FeedFiltersSelectEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
