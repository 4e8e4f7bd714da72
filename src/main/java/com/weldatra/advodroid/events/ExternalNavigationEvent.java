package com.weldatra.advodroid.events;

/** Opens an address outside the login flow; a status of "locked" also closes the flow. */
public class ExternalNavigationEvent {
    public final String url;
    public String status;

    public ExternalNavigationEvent(String url) {
        this.url = url;
    }
}
