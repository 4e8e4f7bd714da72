package com.weldatra.advodroid.events;

/** Moves the login flow to the step or outcome named by action. */
public class FlowNavigationEvent {
    public final String action;

    public FlowNavigationEvent(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }
}
