/*
 * Carries one changed flag, set once and read through hasChanged.
 */
package com.weldatra.advodroid.events;

public class ProgramMembershipDataChanged {
    private final boolean changed;

    public ProgramMembershipDataChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean hasChanged() {
        return changed;
    }
}
