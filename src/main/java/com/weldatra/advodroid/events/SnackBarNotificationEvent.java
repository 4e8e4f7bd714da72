/*
 * Holds the text that SnackBarEventsHandler shows; a null message becomes an empty snackbar.
 */
package com.weldatra.advodroid.events;

public class SnackBarNotificationEvent {
    private final String message;

    public SnackBarNotificationEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
