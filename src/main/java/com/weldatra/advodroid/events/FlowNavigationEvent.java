package com.weldatra.advodroid.events;

/** Moves the login flow to the step or outcome named by action; errorCode tells what failed (-1 for none). */
public class FlowNavigationEvent {
    public final String action;
    public final int errorCode;

    public FlowNavigationEvent(String action) {
        this(action, -1);
    }

    public FlowNavigationEvent(String action, int errorCode) {
        this.action = action;
        this.errorCode = errorCode;
    }

    public String getName() {
        return action;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
