/*
 * Carries one updated flag, fixed when the event is created.
 */
package com.weldatra.advodroid.events;

public class ProgramDataUpdatedEvent {
    private final boolean updated;

    public ProgramDataUpdatedEvent(boolean updated) {
        this.updated = updated;
    }

    public boolean isUpdated() {
        return updated;
    }
}
